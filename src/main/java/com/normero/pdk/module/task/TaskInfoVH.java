/*
 * Binds one TaskInfoBean to a task_info_item row and picks its layout from the bean's status
 * getters, tested in order: not sent, sent and not serviced, serviced and not commented, serviced
 * and commented. These four tests cover every bean, so each row takes exactly one branch. The
 * first two fill the service block with income, expected time, addresses and distances worked out
 * by the TaskListPresenter; the last two fill the comment/finish block with the order number and a
 * status text. Taps go to the presenter, which must be a TaskListPresenter. After the branch, a
 * tag strip is built from tag_name, with a tip tag added when reward_price is positive.
 */
package com.normero.pdk.module.task;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;
import com.normero.pdk.databinding.TaskInfoItemBinding;
import com.normero.pdk.module.utils.DateUtils;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;

import java.text.DecimalFormat;

public class TaskInfoVH extends BaseViewHolder<TaskInfoBean> {

    public TaskInfoVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(TaskInfoBean bean) {
        // Every bean uses the same layout, so stages differ only by which blocks are shown.
        return R.layout.task_info_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding vdb, int position, final TaskInfoBean bean) {

        TaskInfoItemBinding binding = (TaskInfoItemBinding) vdb;

        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        Double totolPrice = Double.valueOf(bean != null && !TextUtils.isEmpty(bean.total_price) ? bean.total_price : "0.00");//配送费
        Double profitPrice = Double.valueOf(bean != null && !TextUtils.isEmpty(bean.platform_profit) ? bean.platform_profit : "0.00");//平台收益
        Double couponPrice = Double.valueOf(!TextUtils.isEmpty(bean.coupon_price) ? bean.coupon_price : "0.00");//优惠价格

        // Read from shared preferences on every bind. It is null when no location was saved and is
        // passed to getDistance as it is.
        final LocationInfo currentLocation = LocationInfo.getInstance(mContext);

        // class_id "1" shows 购 and "2" shows 取; any other value sets no text, so the tag keeps
        // what the reused view last showed.
        if (!TextUtils.isEmpty(bean.class_id) && bean.class_id.equals("1")) {
            binding.mTag.setText("购");
        }else if (!TextUtils.isEmpty(bean.class_id) && bean.class_id.equals("2")) {
            binding.mTag.setText("取");
        }
        //bean.getIsSend() == true 是派件
        //bean.getIsSend() == false 是抢单
        if (!bean.getIsSend()) {//抢单
            // Each branch sets the visibility of both blocks, because a reused row may have last
            // shown another stage.
            binding.mServiceLL.setVisibility(View.VISIBLE);
            binding.mCommentFinishLL.setVisibility(View.GONE);
            binding.mGetTaskBtn.setText("抢单");
            binding.mGetTaskBtn.setEnabled(true);
            binding.mPTIncomeTV.setText(bean.runner_profit);
            // expect_time must be numeric text; null or empty makes Long.valueOf throw
            // NumberFormatException.
            binding.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
            Long dayInt = DateUtils.getDaysFromToday(Long.valueOf(bean.expect_time));
            // A result of 0 hides the date label, 1 shows 明天 and 2 shows 后天; any other value shows
            // the formatted date, so 5 shows expect_time's day.
            if (dayInt == 0) {
                binding.mArrivedDate.setVisibility(View.GONE);
            } else if (dayInt == 1) {
                binding.mArrivedDate.setVisibility(View.VISIBLE);
                binding.mArrivedDate.setText("明天");
            } else if (dayInt == 2) {
                binding.mArrivedDate.setVisibility(View.VISIBLE);
                binding.mArrivedDate.setText("后天");
            } else {
                binding.mArrivedDate.setVisibility(View.VISIBLE);
                binding.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
            }
            binding.mGetAddressTV.setText(bean.start_adds);
            binding.mArrivedAddressTV.setText(bean.target_adds);

            // The first distance runs from the saved current location to the pickup point, the
            // second from the pickup point to the drop-off point; either end may be null when no
            // location is available.
            binding.mGetDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(currentLocation,bean.getStartAddsLocation()));
            binding.mArrivedDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(bean.getStartAddsLocation(),bean.getTargetAddsLocation()));
            binding.mRemarkTV.setText(bean.goods);

            // Grabbing sends only the order id; the row stays as it is until the list reloads with
            // new data.
            binding.mGetTaskBtn.setOnClickListener((v) -> {
                if (getPresenter() != null) {
                    ((TaskListPresenter) getPresenter()).updateOrderStatus(bean.id);
                }
            });//立即抢单
            // Clearing the row listener stops a handler left over from another stage from opening
            // the detail of an order that has not been grabbed.
            binding.getRoot().setOnClickListener(null);


        } else if (bean.getPTStatus()) {
            binding.mServiceLL.setVisibility(View.VISIBLE);
            binding.mCommentFinishLL.setVisibility(View.GONE);
            //派件
            if (bean.getRevokeStatus()) {
                // Code 2 (revoke requested) turns the button into the disabled label 退单中;
                // otherwise it is enabled again, since the reused view may have been disabled.
                binding.mGetTaskBtn.setText("退单中");
                binding.mGetTaskBtn.setEnabled(false);
            } else {
                binding.mGetTaskBtn.setEnabled(true);
                binding.mGetTaskBtn.setText("确认送达");
            }
            binding.mPTIncomeTV.setText(bean.runner_profit);
            binding.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
            Long dayInt = DateUtils.getDaysFromToday(Long.valueOf(bean.expect_time));
            if (dayInt == 0) {
                binding.mArrivedDate.setVisibility(View.GONE);
                binding.mArrivedDate.setText("");
            } else if (dayInt == 1) {
                binding.mArrivedDate.setVisibility(View.VISIBLE);
                binding.mArrivedDate.setText("明天");
            } else if (dayInt == 2) {
                binding.mArrivedDate.setVisibility(View.VISIBLE);
                binding.mArrivedDate.setText("后天");
            } else {
                binding.mArrivedDate.setVisibility(View.VISIBLE);
                binding.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
            }

            binding.mGetAddressTV.setText(bean.start_adds);
            binding.mArrivedAddressTV.setText(bean.target_adds);

            binding.mGetDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(currentLocation,bean.getStartAddsLocation()));
            binding.mArrivedDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(bean.getStartAddsLocation(),bean.getTargetAddsLocation()));
            binding.mRemarkTV.setText(bean.goods);

            binding.mGetTaskBtn.setOnClickListener((v) -> {
                // A fresh input layout is inflated on each tap; on 确认 the text typed into it is
                // sent with the order id to updateOrderCompete, while 取消 and dismissing do
                // nothing.
                View content = LayoutInflater.from(mContext).inflate(R.layout.task_edit_layout,null,false);
                EditText editText = content.findViewById(R.id.mInputContent);
                CustomAlertDialogUtils.showCustomAlertDialog(mContext, "", content, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//确定
                        if (getPresenter() != null) {
                            ((TaskListPresenter) getPresenter()).updateOrderCompete(bean.id , editText.getText().toString());
                        }
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//取消

                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                }, true).show();
            });//派件立即确认完成


            // Unlike the grab stage, tapping the row opens the order detail through the presenter.
            binding.getRoot().setOnClickListener((v) -> {
                if (getPresenter() != null) {
                    ((TaskListPresenter) getPresenter()).goDetail(bean);
                }
            });


        } else if (bean.getCommentStatus()) {
            binding.mServiceLL.setVisibility(View.GONE);
            binding.mCommentFinishLL.setVisibility(View.VISIBLE);

            //待评价

            binding.mOrderIdTV.setText(bean.order_no);
            // The status text is fixed for this stage; only the finished branch varies it.
            binding.mOrderStatusTV.setText("待评价");
            binding.mOrderContentTV.setText(bean.goods);

            binding.mGetAddressNameTV.setText(bean.start_adds);
            binding.mArrivedAddressNameTV.setText(bean.target_adds);
            binding.mGetIncomeTV.setText(bean.runner_profit);

            binding.getRoot().setOnClickListener((v) -> {
                if (getPresenter() != null) {
                    ((TaskListPresenter) getPresenter()).goDetail(bean);
                }
            });

        } else if (bean.getFinishStatus()) {
            binding.mServiceLL.setVisibility(View.GONE);
            binding.mCommentFinishLL.setVisibility(View.VISIBLE);

            //已完成

            binding.mOrderIdTV.setText(bean.order_no);
            // Code 3 (order returned) adds the (撤销) mark to the finished label.
            if (bean.getRevokeReturnStatus()) {
                binding.mOrderStatusTV.setText("已完成(撤销)");
            } else {
                binding.mOrderStatusTV.setText("已完成");
            }

            binding.mOrderContentTV.setText(bean.goods);

            binding.mGetAddressNameTV.setText(bean.start_adds);
            binding.mArrivedAddressNameTV.setText(bean.target_adds);
            binding.mGetIncomeTV.setText(bean.runner_profit);

            binding.getRoot().setOnClickListener((v) -> {
                if (getPresenter() != null) {
                    ((TaskListPresenter) getPresenter()).goDetail(bean);
                }
            });
        }
        // A positive reward_price puts 顾客小费 before the other tags. For example reward_price "2.5"
        // with tag_name "AB,CD" gives 顾客小费,AB,CD and three tag views; with tag_name empty, only
        // 顾客小费 is shown.
        Double rewardPrice = Double.valueOf(!TextUtils.isEmpty(bean.reward_price) ? bean.reward_price : "0.00");
        String tag = bean.tag_name;
        if (rewardPrice > 0){
            if (!TextUtils.isEmpty(tag)){
                tag = "顾客小费" + "," + tag;
            }else{
                tag = "顾客小费";
            }
        }
        if (!TextUtils.isEmpty(tag)){
            binding.mSubsidy.setVisibility(View.VISIBLE);
            // Old tag views are removed first because the row is reused, so tags are not added
            // twice.
            binding.mSubsidy.removeAllViews();
            // String.split drops trailing empty strings but keeps inner ones, so "AB,,CD" still
            // makes an empty tag view between the two.
            String[] tags = tag.split(",");
            for (int i = 0; i < tags.length; i++) {
                View contentview = LayoutInflater.from(mContext).inflate(R.layout.tag_item,null);
                TextView tagText = contentview.findViewById(R.id.tagItem);
                String value = tags[i];
                // A tag shorter than two characters is shown as it is. Otherwise the first two go on
                // one line and the rest below, so 顾客小费 shows as 顾客 over 小费.
                tagText.setText(value.length() < 2 ? value : value.substring(0,2)+"\n"+value.substring(2));
                binding.mSubsidy.addView(contentview);
            }
        }else{
            // With no tags and no tip, the strip is hidden so it takes no space.
            binding.mSubsidy.setVisibility(View.GONE);
        }
    }

}
