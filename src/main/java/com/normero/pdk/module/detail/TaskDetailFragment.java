/*
 * Shows one delivery order to a runner and lets them act on it according to the order's state.
 * initView reads the order id, wires the header and asks the presenter for the detail; the View
 * contract's load methods then fill the data-bound layout. loadTaskDetail picks one of four
 * layouts (return request pending, in progress, done or awaiting a comment, open for grabbing) and
 * wires buttons that call back into the presenter. mViewBinding, orderId and orderServiceMoney are
 * shared across these calls, so initView must run before any load method. Side actions dial
 * contacts behind the CALL_PHONE permission, open riding directions in the Baidu Map app, and
 * pick, upload and attach an order photo; getUserInfo fetches a WeChat profile over HTTP and hands
 * the body to handler.
 */
package com.normero.pdk.module.detail;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.normero.lib.account.TicketBean;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityTaskDetailFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.reason.IReasonCallBack;
import com.normero.pdk.module.reason.ReasonFragment;
import com.normero.pdk.module.smooth.SmoothOrderActivity;
import com.normero.pdk.module.task.CommentInfo;
import com.normero.pdk.module.task.LocationInfo;
import com.normero.pdk.module.task.PhotoViewActivity;
import com.normero.pdk.module.task.TaskInfoBean;
import com.normero.pdk.module.utils.DateUtils;
import com.normero.pdk.module.utils.glide.GlideProxy;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 任务详情页面
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_task_detail_fragment
)
public final class TaskDetailFragment extends BasePTFragment<TaskDetailPresenter, TaskDetailModule> implements TaskDetailContract.View, IReasonCallBack {

    /**
     * Order this page shows. Set by setOrderId and re-read from the arguments in initView, then
     * used by the photo upload, the return agree and reject calls and the header button.
     */
    String orderId;

    /**
     * Assigned in initView. Every load method and updateImgView dereferences it, so none of them
     * may run before initView.
     */
    private ActivityTaskDetailFragmentBinding mViewBinding;
    /**
     * Runner fee parsed from runner_profit by loadTaskDetail. It stays 0.00 until then, and the
     * service-fee and total lines are computed from it.
     */
    Double orderServiceMoney = 0.00d;
    /**
     * Factory that stores the order id before the fragment is attached, in the arguments too, so
     * that a fragment restored after recreation has it again. initView leaves the page at once
     * when the id is empty.
     */
    public static TaskDetailFragment getInstance(String orderId){
        TaskDetailFragment fragment = new TaskDetailFragment();
        fragment.setOrderId(orderId);
        return fragment;
    }
    /**
     * Writing the id into a fresh Bundle replaces any arguments set before, so only the "orderId"
     * key survives.
     */
    public void setOrderId(String orderId){
        this.orderId = orderId;
        Bundle arguments = new Bundle();
        arguments.putString("orderId", orderId);
        setArguments(arguments);
    }
    @Override
    protected void initView(ViewDataBinding initBinding) {
        mViewBinding = (ActivityTaskDetailFragmentBinding) initBinding;
        // The arguments win when present; with no arguments the field set by setOrderId is kept.
        orderId = getArguments() != null ? getArguments().getString("orderId") : orderId;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> {
            //关闭输入法
            closeKeyboard();
            pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("订单详情");
        mViewBinding.mHeadLayout.actionbarSure.setText("顺路接单");
        // An empty id shows a toast and pops the page, so the presenter is never asked for detail
        // without an order.
        if(!TextUtils.isEmpty(orderId) ){
            mPresenter.getOrderDetail(orderId);
        }else{
            showMsg("订单号信息异常，请稍候重试！");
            pop();
        }
        // Opens the on-the-way order page for the same orderId. loadTaskDetail later hides this
        // button for return requests and finished orders.
        mViewBinding.mHeadLayout.actionbarSure.setOnClickListener(view -> {
            // 进入顺路接单页面
            SmoothOrderActivity.launch(TaskDetailFragment.this.getActivity(), orderId);
        });
    }

    @Override
    public void initPresenter() {
        //设置数据管理者
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String info) {
        // Toasts are dropped once the fragment has no view, so presenter results that arrive after
        // the page closed don't reach a detached activity.
        if(getView()!=null){
            Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadTaskDetail(TaskInfoBean taskInfo) {
        // A null bean leaves every view as the layout defined it. The state comes from three
        // flags: PT status true means the order is being run (return requested or not), otherwise
        // finish or comment status means it is over, and neither means it is still open for
        // grabbing.
        if(taskInfo!=null){
            if(taskInfo.getPTStatus()){
                // Return requested: the normal action button, status tag and comment area are
                // hidden and the agree/reject pair in mRevokeLL takes their place.
                if(taskInfo.getRevokeStatus()){
                    mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.GONE);
                    mViewBinding.mCertTipId.setText("此订单，用户已提交撤销申请");
                    mViewBinding.mRevokeTitle.setVisibility(View.VISIBLE);
                    mViewBinding.mCertStatusTipId.setVisibility(View.GONE);
                    mViewBinding.mOrderArrivedBtn.setVisibility(View.GONE);
                    mViewBinding.mCommentLL.setVisibility(View.GONE);
                    // Day offset 1 or 2 gives "明天"/"后天" plus the time. Any other value shows the
                    // full date instead, and an empty time "00:00前送达". The in-progress and done
                    // branches repeat this rule.
                    Long day = TextUtils.isEmpty(taskInfo.expect_time) ? 0L : DateUtils.getDaysFromToday(Long.valueOf(taskInfo.expect_time));
                    String middleStr = (TextUtils.isEmpty(taskInfo.expect_time) ? "00:00" : DateUtils.formatTime(Long.valueOf(taskInfo.expect_time))) + "前送达";
                    String dayStr = "";
                    if (day == 1){
                        dayStr = "明天 "+middleStr;
                    }else if (day == 2){
                        dayStr = "后天 "+middleStr;
                    }else {
                        dayStr = TextUtils.isEmpty(taskInfo.expect_time) ? middleStr : DateUtils.formatDateDay(Long.valueOf(taskInfo.expect_time))+ "前送达";
                    }

                    // 显示图片界面
                    if(!TextUtils.isEmpty(taskInfo.suishoupai)){
                        //显示图片控件
                        updateImgView(taskInfo.suishoupai);
                    }else{
                        // With no photo yet, the take-photo text is shown instead, and picking one
                        // leads to onActivityResult.
                        mViewBinding.mOrderPhotoIV.setVisibility(View.GONE);
                        mViewBinding.mOrderTakePhotoTV.setVisibility(View.VISIBLE);
                        mViewBinding.mOrderTakePhotoTV.setOnClickListener(view -> takeSuiShouPai());
                    }
                    mViewBinding.mOrderTimeTV.setText(dayStr);
                    mViewBinding.mRevokeLL.setVisibility(View.VISIBLE);
                    // Agreeing needs no input; the presenter gets the order id only.
                    mViewBinding.mConsentToReturnBtn.setOnClickListener(view -> {
                        mPresenter.agreeOrderReturn(orderId);
                    });
                    mViewBinding.mRejectToReturnBtn.setOnClickListener(view ->{
                        // Rejecting needs a reason. The request is sent only from ReasonFragment's
                        // callback (callBack below), with the text it returns.
                        start(ReasonFragment.getInstance(TaskDetailFragment.this));
                    });
                }else{
                    // In progress: the header button reappears and the main button becomes
                    // "confirm delivered".
                    mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
                    mViewBinding.mCertTipId.setText("跑得真快，正在努力跑腿中...");
                    mViewBinding.mCertStatusTipId.setText("跑腿中");
                    mViewBinding.mCertStatusTipId.setVisibility(View.VISIBLE);
                    mViewBinding.mOrderArrivedBtn.setVisibility(View.VISIBLE);
                    mViewBinding.mCommentLL.setVisibility(View.GONE);

                    Long day = TextUtils.isEmpty(taskInfo.expect_time) ? 0L : DateUtils.getDaysFromToday(Long.valueOf(taskInfo.expect_time));
                    String middleStr = (TextUtils.isEmpty(taskInfo.expect_time) ? "00:00" : DateUtils.formatTime(Long.valueOf(taskInfo.expect_time))) + "前送达";
                    String dayStr = "";
                    if (day == 1){
                        dayStr = "明天 "+middleStr;
                    }else if (day == 2){
                        dayStr = "后天 "+middleStr;
                    }else {
                        dayStr = TextUtils.isEmpty(taskInfo.expect_time) ? middleStr : DateUtils.formatDateDay(Long.valueOf(taskInfo.expect_time))+ "前送达";
                    }
                    // 显示图片界面
                    if(!TextUtils.isEmpty(taskInfo.suishoupai)){
                        //显示图片控件
                        updateImgView(taskInfo.suishoupai);
                    }else{
                        mViewBinding.mOrderPhotoIV.setVisibility(View.GONE);
                        mViewBinding.mOrderTakePhotoTV.setVisibility(View.VISIBLE);
                        mViewBinding.mOrderTakePhotoTV.setOnClickListener(view -> takeSuiShouPai());
                    }
                    mViewBinding.mOrderTimeTV.setText(dayStr);
                    mViewBinding.mOrderArrivedBtn.setText("确认送达");
                    // The dialog holds one text field whose content goes out with the delivery
                    // confirmation; an empty field is sent as the empty string.
                    mViewBinding.mOrderArrivedBtn.setOnClickListener(view ->{
                        //弹出输入框
                        View input = LayoutInflater.from(mContext).inflate(R.layout.task_edit_layout, null, false);
                        final EditText inputContent = input.findViewById(R.id.mInputContent);
                        CustomAlertDialogUtils.showCustomAlertDialog(mContext, "", input, "确认", new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //提交信息
                                if(mPresenter!=null){
                                    // taskInfo.id from the loaded bean is used here, not the
                                    // orderId field.
                                    mPresenter.updateOrderCompete(taskInfo.id,inputContent.getText().toString());
                                }
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            // Cancel and dismiss have empty handlers; the dialog just closes and
                            // nothing is sent.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, new DialogInterface.OnDismissListener(){

                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        }, true).show();
                    });
                }
            }else {
                // Over or awaiting a comment. The day text here is built from service_time, not
                // expect_time, with the same tomorrow/day-after/full-date rule.
                if(taskInfo.getFinishStatus() || taskInfo.getCommentStatus()){
                    mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.INVISIBLE);
                    Long day = TextUtils.isEmpty(taskInfo.service_time) ? 0L : DateUtils.getDaysFromToday(Long.valueOf(taskInfo.service_time));
                    String middleStr = (TextUtils.isEmpty(taskInfo.service_time) ? "00:00" : DateUtils.formatTime(Long.valueOf(taskInfo.service_time))) + "前送达";
                    String dayStr = "";
                    if (day == 1){
                        dayStr = "明天 "+middleStr;
                    }else if (day == 2){
                        dayStr = "后天 "+middleStr;
                    }else {
                        dayStr = TextUtils.isEmpty(taskInfo.service_time) ? middleStr : DateUtils.formatDateDay(Long.valueOf(taskInfo.service_time))+ "前送达";
                    }
                    // 显示图片界面
                    if(!TextUtils.isEmpty(taskInfo.suishoupai)){
                        //显示图片控件
                        updateImgView(taskInfo.suishoupai);
                    }else{
                        // Unlike the running branches, a missing photo hides the whole photo row,
                        // so no upload is offered once the order is over.
                        mViewBinding.mOrderPhotoLL.setVisibility(View.GONE);
                    }
                    mViewBinding.mOrderTimeTV.setText(dayStr);

                    // Three outcomes: finished after a completed return (revoked text, no tag, no
                    // comments), finished normally (tag "已完成", comment area shown), or only
                    // comment status set (tag "待评价", comment area hidden).
                    if(taskInfo.getFinishStatus()){
                        //已经完成
                        if(taskInfo.getRevokeReturnStatus()){
                            mViewBinding.mCertTipId.setText("此订单，用户已撤销成功");
                            mViewBinding.mCertStatusTipId.setVisibility(View.GONE);
                            mViewBinding.mCommentLL.setVisibility(View.GONE);
                        }else{
                            mViewBinding.mCertStatusTipId.setText("已完成");
                            mViewBinding.mCertTipId.setText("跑得真快，已完成跑腿任务。");
                            mViewBinding.mCommentLL.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mViewBinding.mCertStatusTipId.setText("待评价");
                        mViewBinding.mCertTipId.setText("已确认送达，等待客户评价");
                        mViewBinding.mCommentLL.setVisibility(View.GONE);
                    }
                    mViewBinding.mOrderArrivedBtn.setVisibility(View.GONE);
                    mViewBinding.mCertStatusTipId.setVisibility(View.VISIBLE);
                    // The comment request also goes out in the revoked case; if it returns a
                    // comment, loadCommentInfo makes the comment area visible again.
                    if(taskInfo.getFinishStatus()){
                        mPresenter.getCommentDetail(taskInfo.id);
                    }
                }else{
                    //显示图片界面
                    if(!TextUtils.isEmpty(taskInfo.suishoupai)){
                        //显示图片控件
                        updateImgView(taskInfo.suishoupai);

                    }else{
                        // Open order: no photo row, no status tag, and the main button becomes the
                        // grab button.
                        mViewBinding.mOrderPhotoLL.setVisibility(View.GONE);
                    }
                    mViewBinding.mCertTipId.setText("跑得真快，抢单啦...");
                    mViewBinding.mCommentLL.setVisibility(View.GONE);
                    mViewBinding.mCertStatusTipId.setVisibility(View.GONE);
                    mViewBinding.mOrderArrivedBtn.setVisibility(View.VISIBLE);
                    // Only the time of day is shown here, with no tomorrow or date prefix; an
                    // empty expect_time shows "00:00前送达".
                    mViewBinding.mOrderTimeTV.setText((TextUtils.isEmpty(taskInfo.expect_time) ? "00:00" : DateUtils.formatTime(Long.valueOf(taskInfo.expect_time))) + "前送达");
                    mViewBinding.mOrderArrivedBtn.setText("抢单");
                    // Grabbing sends taskInfo.id; when the presenter reports success through
                    // loadOrderStatus(true), the page pops.
                    mViewBinding.mOrderArrivedBtn.setOnClickListener(view ->{
                        //抢单
                        mPresenter.updateOrderStatus(taskInfo.id);

                    });
                }
            }
            //商品明细
            mViewBinding.mOrderContentId.setText(taskInfo.goods+(!TextUtils.isEmpty(taskInfo.remark)?"("+taskInfo.remark+")":""));
            //pic 主图  pics  详情图
            if(!TextUtils.isEmpty(taskInfo.pic)){

                mViewBinding.mOrderListLL.setVisibility(View.VISIBLE);
                mViewBinding.mOrderImgOneIV.setVisibility(View.VISIBLE);

                // A single main image in pic takes priority; pics is read only when pic is empty.
                // Both load with img_null as placeholder and error image.
                GlideProxy.getInstance().loadNetImage(getContext(),taskInfo.pic,R.drawable.img_null,R.drawable.img_null,mViewBinding.mOrderImgOneIV);

            }else if(taskInfo.getPics() != null && taskInfo.getPics().size() > 0){
                // At most the first three entries of pics are shown, one per image view; any
                // further entries are ignored. Views for missing entries keep the layout's
                // visibility.
                mViewBinding.mOrderListLL.setVisibility(View.VISIBLE);
                if(taskInfo.getPics().size() > 0){
                    mViewBinding.mOrderImgOneIV.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadNetImage(getContext(),taskInfo.getPics().get(0),R.drawable.img_null,R.drawable.img_null,mViewBinding.mOrderImgOneIV);
                }
                if(taskInfo.getPics().size()> 1){
                    mViewBinding.mOrderImgTwoIV.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadNetImage(getContext(),taskInfo.getPics().get(1),R.drawable.img_null,R.drawable.img_null,mViewBinding.mOrderImgTwoIV);
                }
                if(taskInfo.getPics().size()> 2){
                    mViewBinding.mOrderImgThreeIV.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadNetImage(getContext(),taskInfo.getPics().get(2),R.drawable.img_null,R.drawable.img_null,mViewBinding.mOrderImgThreeIV);
                }
            }else{
                mViewBinding.mOrderListLL.setVisibility(View.GONE);
            }
            // class_id "1" is a buy order with an optional shop contact, "2" is a pickup with the
            // sender's name and phone, and any other or empty value hides the contact row.
            if(!TextUtils.isEmpty(taskInfo.class_id) && taskInfo.class_id.equals("1")) {
                mViewBinding.mGetInfoTV.setText("购买信息");
                // The literal text "undefined" counts as no phone, so the row is hidden just as
                // for an empty value.
                if (TextUtils.isEmpty(taskInfo.store_phone) || taskInfo.store_phone.equals("undefined")) {
                    mViewBinding.mGetUserInfoLL.setVisibility(View.GONE);
                    mViewBinding.mGetLine.setVisibility(View.GONE);
                } else {
                    mViewBinding.mGetUserInfoLL.setVisibility(View.VISIBLE);
                    mViewBinding.mGetLine.setVisibility(View.VISIBLE);
                    mViewBinding.mGetOrderUserNameTV.setVisibility(View.GONE);
                    mViewBinding.storeShop.setText("联系商家");
                    mViewBinding.mGetOrderUserMobileTV.setText(maskPhone(taskInfo.store_phone));
                    mViewBinding.mGetUserInfoLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // From API 23 CALL_PHONE is a runtime permission, so TedPermission
                            // asks first and the call starts only in onPermissionGranted. Below 23
                            // the manifest grant is enough and the call starts at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // sdk >= 6.0
                                new TedPermission(getActivity())
                                        .setPermissionListener(new PermissionListener() {
                                            @Override
                                            public void onPermissionGranted() {
                                                // ACTION_CALL dials directly with no dialer screen.
                                                // The full number is used here; only the displayed
                                                // text is masked.
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfo.store_phone));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }

                                            // A refused permission does nothing: no call and no
                                            // message.
                                            @Override
                                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                            }
                                        })
                                        .setPermissions(Manifest.permission.CALL_PHONE)
                                        .check();
                            }else{
                                // sdk < 6.0
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfo.store_phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                }
            } else if (!TextUtils.isEmpty(taskInfo.class_id) && taskInfo.class_id.equals("2")) {
                // The pickup row is always shown, even when take_phone is empty; maskPhone then
                // shows an empty number.
                mViewBinding.mGetInfoTV.setText("取件信息");
                //取件信息
                mViewBinding.mGetUserInfoLL.setVisibility(View.VISIBLE);
                mViewBinding.mGetLine.setVisibility(View.VISIBLE);
                mViewBinding.mGetOrderUserNameTV.setText(taskInfo.take_name);
                mViewBinding.mGetOrderUserMobileTV.setText(maskPhone(taskInfo.take_phone));
                mViewBinding.mGetUserInfoLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打电话
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // sdk >= 6.0
                            new TedPermission(getActivity())
                                    .setPermissionListener(new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted() {
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfo.take_phone));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                        }
                                    })
                                    .setPermissions(Manifest.permission.CALL_PHONE)
                                    .check();
                        }else{
                            // sdk < 6.0
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfo.take_phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                // Unknown or empty class types keep the buy title but show no contact row.
                mViewBinding.mGetInfoTV.setText("购买信息");
                mViewBinding.mGetUserInfoLL.setVisibility(View.GONE);
                mViewBinding.mGetLine.setVisibility(View.GONE);
            }

            //购买地址
            mViewBinding.mOrderBuyAddressTV.setText(taskInfo.start_adds);
            //收货人信息
            mViewBinding.mUserInfoLL.setVisibility(View.VISIBLE);

            mViewBinding.mOrderUserNameTV.setText(taskInfo.name);
            // The receiver phone is masked the same way.
            mViewBinding.mOrderUserMobileTV.setText(maskPhone(taskInfo.phone));
            // The receiver row is always visible and callable, using the same permission flow as
            // the contact rows above.
            mViewBinding.mUserInfoLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打电话
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // sdk >= 6.0
                        new TedPermission(getActivity())
                                .setPermissionListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfo.phone));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                    }
                                })
                                .setPermissions(Manifest.permission.CALL_PHONE)
                                .check();
                    }else{
                        // sdk < 6.0
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfo.phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            });
            //送货地址
            mViewBinding.mOrderArrivedAddressTV.setText(taskInfo.target_adds);
            //送货地址导航
            mViewBinding.mOrderArrivedAddressTV.setOnClickListener(view -> startBaiduMap(taskInfo.getTargetAddsLocation()));
            //购买地址导航
            mViewBinding.mOrderBuyAddressTV.setOnClickListener(view -> startBaiduMap(taskInfo.getStartAddsLocation()));
            //预估价格
            Double money = Double.valueOf(!TextUtils.isEmpty(taskInfo.prevalue) ? taskInfo.prevalue : "0.00");
            // The estimated price is printed with Double's own text, so "15" shows "¥15.0", not
            // "¥15.00". A non-numeric prevalue makes Double.valueOf throw NumberFormatException,
            // and the same holds for every amount parsed below.
            mViewBinding.mOrderMoneyTV.setText("¥"+ money);

            //跑腿费
            orderServiceMoney = Double.valueOf(!TextUtils.isEmpty(taskInfo.runner_profit) ? taskInfo.runner_profit : "0.00");

            //服务费
            Double reward_price = Double.valueOf(!TextUtils.isEmpty(taskInfo.reward_price) ? taskInfo.reward_price : "0.00");
            // Missing amounts count as zero. These are subtracted from the runner fee for the
            // service-fee line: runner_profit "12.50", reward_price "2", total_subsidy "1" give
            // "¥9.50".
            Double total_subsidy = Double.valueOf(!TextUtils.isEmpty(taskInfo.total_subsidy) ? taskInfo.total_subsidy : "0.00");
            Double total_price = Double.valueOf(!TextUtils.isEmpty(taskInfo.total_price) ? taskInfo.total_price : "0.00");
            // platform_profit is parsed here but not shown by any of the lines that follow.
            Double platform_profit = Double.valueOf(!TextUtils.isEmpty(taskInfo.platform_profit) ? taskInfo.platform_profit : "0.00");
            // "#0.00" forces two decimals and at least one integer digit: 9.5 gives "9.50", 0.4
            // gives "0.40".
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            mViewBinding.mOrderServiceMoneyTV.setText("¥"+decimalFormat.format(orderServiceMoney-reward_price-total_subsidy));
            //各种补贴
            if(taskInfo.tag_list != null && taskInfo.tag_list.size() > 0){
                // One row per subsidy tag is added to the fee list through the same method the
                // contract exposes.
                loadTagInfos(taskInfo.tag_list);
            }
            //各种费用
            mViewBinding.mOrderFeeTV.setText("¥" + reward_price);

            //超时扣款
            Double over_money = Double.valueOf(!TextUtils.isEmpty(taskInfo.over_money) ? taskInfo.over_money : "0.00");
            // Only a positive deduction shows its row, formatted as "- ¥3.00" for "3". The total
            // below is runner fee minus deduction: 12.50 - 3 gives "¥9.50". Zero or negative
            // values hide the row and still enter the total.
            if(over_money > 0.00d){
                mViewBinding.mOverTimeLine.setVisibility(View.VISIBLE);
                mViewBinding.mOverTimeLayout.setVisibility(View.VISIBLE);
                mViewBinding.mOverTimeMoney.setText("- ¥" + decimalFormat.format(over_money));
            }else {
                mViewBinding.mOverTimeLine.setVisibility(View.GONE);
                mViewBinding.mOverTimeLayout.setVisibility(View.GONE );
            }
            //总收入
            mViewBinding.mOrderTotalTV.setText("¥"+decimalFormat.format(orderServiceMoney-over_money));
            //订单号
            mViewBinding.mOrderInfoTV.setText(taskInfo.order_no);
            //下单时间
            mViewBinding.mOrderCreateTimeTV.setText(!TextUtils.isEmpty(taskInfo.create_time) ? DateUtils.formatDateTime(Long.valueOf(taskInfo.create_time)) : "");
        }
    }

    /**
     * Masking keeps characters 0-2 and 8-10, so "12345678901" shows "123*****901". A shorter
     * number, such as a landline, keeps only those it has: "88886666" shows "888*****". An empty
     * one shows nothing.
     */
    private static String maskPhone(String phone){
        if(TextUtils.isEmpty(phone)) return "";
        int length = phone.length();
        return phone.substring(0, Math.min(3, length)) + "*****" + phone.substring(Math.min(8, length), Math.min(11, length));
    }

    /**
     * ReasonFragment's callback, also after both were restored.
     */
    @Override
    public void callBack(String reason) {
        // 调用接口
        mPresenter.rejectOrderReturn(orderId,reason);
    }

    @Override
    public void loadOrderStatus(boolean flag) {
        // Only a successful status change closes the page; a failure leaves it open as it is.
        if(flag){
            pop();
        }
    }

    @Override
    public void loadCommentInfo(CommentInfo commentInfo) {
        // A null comment hides the comment area, so an order with no comment yet shows nothing
        // there.
        if(commentInfo!=null){
            mViewBinding.mCommentLL.setVisibility(View.VISIBLE);
            mViewBinding.mOrderCommentContentTV.setText(commentInfo.msg);

            // An empty star value counts as a full 5 stars. A non-numeric one makes Double.valueOf
            // throw.
            Double markCount = !TextUtils.isEmpty(commentInfo.star) ? Double.valueOf(commentInfo.star) : 5.0d;
            //评分
            mViewBinding.rbNormal.removeAllViews();
            // Stars are drawn by counting i up while i is below the score, so "4.5" gives 5
            // images, "3" gives 3 and "0" gives none. The old stars are removed first, so a
            // repeated call doesn't add to them.
            for(int i =0; i< markCount; i++){
                View starImageLayout = LayoutInflater.from(getActivity()).inflate(R.layout.star_image_layout, null, false);
                mViewBinding.rbNormal.addView(starImageLayout);
            }
            // The label uses the raw text, so "4.5" shows "4.5分" and an empty value "5.0分".
            mViewBinding.mOrderServiceStatusTV.setText((!TextUtils.isEmpty(commentInfo.star)? commentInfo.star : "5.0")+"分");
        }else {
            mViewBinding.mCommentLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadReturnStatus(boolean flag) {
        // The whole host activity finishes whatever the flag is, closing every fragment it holds,
        // not just this page.
        getActivity().finish();
    }

    @Override
    public void loadTagInfos(ArrayList<TagInfo> tagInfos) {
        // Rows are appended to whatever mFeeLL already holds. Each row shows the tag name and its
        // price with two decimals, an empty price shown as "¥0.00".
        if(tagInfos != null && tagInfos.size() > 0){
            Double lastMoney = orderServiceMoney;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            for(int i = 0; i < tagInfos.size(); i++){
                // Inflating with a null parent drops the item layout's own root layout params;
                // addView then uses the container's defaults.
                View tagLayout = LayoutInflater.from(getActivity()).inflate(R.layout.tag_info_item, null);
                ((TextView)tagLayout.findViewById(R.id.mName)).setText(tagInfos.get(i).name);
                Double tagPrice = Double.valueOf(!TextUtils.isEmpty(tagInfos.get(i).price) ? tagInfos.get(i).price : "0.00");
                lastMoney = lastMoney - tagPrice;
                ((TextView)tagLayout.findViewById(R.id.mPrice)).setText("¥" + decimalFormat.format(tagPrice));
                mViewBinding.mFeeLL.addView(tagLayout);
            }
        }
    }

    public void startBaiduMap(LocationInfo destination){
        // Without the Baidu Map package the user gets a toast and no intent is sent, so
        // startActivity can't fail for lack of a handler here.
        if (!isInstalled("com.baidu.BaiduMap")){
            showMsg("请先安装百度地图客户端");
            return ;
        }
        Intent intent = new Intent();
        // destination and its lat and lng must be non-null numeric strings; otherwise this method
        // throws before any intent is built.
        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(Double.valueOf(destination.lat));
        bdLocation.setLongitude(Double.valueOf(destination.lng));
        // The location SDK returns the point in bd09ll, the system named by coord_type in the URI,
        // so the app reads the numbers in the frame they are in. The conversion runs twice, once
        // per coordinate.
        Double new_lat = LocationClient.getBDLocationInCoorType(bdLocation, "bd09ll").getLatitude();
        Double new_lng = LocationClient.getBDLocationInCoorType(bdLocation, "bd09ll").getLongitude();
        // mode=riding asks for cycling directions to the destination; the app picks the start
        // itself.
        String uri="baidumap://map/direction?destination="+ new_lat+","+new_lng+"&coord_type=bd09ll&mode=riding&src=andr.baidu.openAPIdemo";
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }
    private boolean isInstalled  (String packageName){
        PackageManager packageManager = mContext.getPackageManager();
        // Flag 0 lists every installed package with no extra details. The scan stops at the first
        // exact name match, and a null list counts as not installed.
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        if (pInfo != null){
            for (int i = 0; i < pInfo.size(); i++){
                String installedPackage = pInfo.get(i).packageName;
                if (installedPackage.equals(packageName))
                    return true;
            }
        }
        return false;
    }
    /*
     * 获取微信用户信息，结果交给 handler 处理
     */
    public void getUserInfo(){

        // The URL below carries the stored access token and open id of the current ticket.
        TicketBean ticket = TicketBean.getInstance(getActivity());

        // The request runs on the calling thread and blocks until the server answers or the 10
        // second connect timeout passes, with no read timeout.
        String path = "https://api.weixin.qq.com/cgi-bin/user/info?access_token="+ticket.getAccess_token()+"&openid="+ticket.open_id+"&lang=zh_CN";
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            conn.connect();
            int status=conn.getResponseCode();
            // Any status outside 200–299 throws HttpException, which the outer catch turns into
            // message 2 like every other failure.
            if (status<200 || status>=300){
                conn.disconnect();
                throw new HttpException(status,conn.getResponseMessage());}
            // The body is read as UTF-8. Line breaks are dropped by readLine, and the joined text
            // is trimmed before posting. The reader is closed and the connection dropped even when
            // reading fails.
            StringBuilder builder=new StringBuilder();
            try (BufferedReader reader=new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"))) {
                String line;
                while ((line=reader.readLine())!=null){
                    builder.append(line);
                }
            } finally {
                // The connection is closed here on both the success and the failure path of
                // reading.
                conn.disconnect();
            }

            // Message 1 carries the trimmed JSON body; message 2 carries nothing and handler
            // ignores it.
            Message msg=new Message();
            msg.what=1;
            msg.obj=builder.toString().trim();
            handler.sendMessage(msg);
        }catch (Exception e){
            e.printStackTrace();
            Message msg=new Message();
            msg.what=2;
            handler.sendMessage(msg);
        }

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * handleMessage runs there and not on the thread that called getUserInfo.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is parsed. getString throws when a key is missing, and the catch then
            // only prints the stack trace.
            if (msg.what==1){
                String result= (String) msg.obj;
                try {
                    // headimgurl and nickname are read into locals and not passed on.
                    JSONObject jsonObject=new JSONObject(result);
                    String headimgurl=jsonObject.getString("headimgurl");
                    String nickname=jsonObject.getString("nickname");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }
    };
    public void updateImgView(String result){
        // Showing the photo hides the take-photo text, so a stored photo can't be replaced from
        // this page.
        mViewBinding.mOrderPhotoIV.setVisibility(View.VISIBLE);
        mViewBinding.mOrderTakePhotoTV.setVisibility(View.GONE);
        GlideProxy.getInstance().loadNetImageWithCenterCrop(getActivity(),result,R.drawable.img_null,R.drawable.img_null,mViewBinding.mOrderPhotoIV);
        // Tapping opens the full-screen viewer with the same URL that was loaded into the
        // thumbnail.
        mViewBinding.mOrderPhotoIV.setOnClickListener(view -> PhotoViewActivity.launch(getActivity(), result));
    }

    /**
     * 随手拍: picks one image; onActivityResult uploads it as PersonInfoFragment does the avatar.
     */
    private void takeSuiShouPai() {
        // Request code 188 must match the check in onActivityResult. Selection is one image,
        // compressed, which that check needs.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored after the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, and only when the picker compressed it, since
            // getCompressPath is what gets uploaded; an uncompressed pick is silently dropped.
            if (selectList != null && selectList.size() > 0 && selectList.get(0).isCompressed()) {
                File file = new File(selectList.get(0).getCompressPath());
                // The progress indicator stays until the upload callback or the token error
                // handler hides it.
                showWaitProgress();
                // A fresh upload token is fetched each time, then the file is put under a key made
                // from a random UUID plus "_geolo_", so two uploads never share a key.
                new TokenModel().getToken(new ApiConfig()).subscribe(token -> ApiConfig.uploadManager().put(file,
                        UUID.randomUUID().toString() + "_geolo_", token.token, (key, info, res) -> {
                            // The progress is hidden before looking at the result, so it closes on
                            // success and failure alike.
                            hideWaitProgress();
                            if (info.isOK()) {
                                // The order keeps the photo; updateImgView shows it once stored.
                                mPresenter.updateSuiShouPai(orderId, "http://" + token.domin + File.separator + key);
                            } else {
                                showMsg("图片上传失败：" + info.error);
                            }
                        }, null), e -> {
                    // A failed token request shows its exception message; the upload is never
                    // tried.
                    hideWaitProgress();
                    showMsg("图片上传失败：" + e.getMessage());
                });
            }
        }
    }
}
