/*
 * Shows a paged list of tasks for one order id, using the task-list presenter and model. Each
 * resume starts a background GET for an IP location. When it completes, updateView builds the
 * query from the stored LocationInfo and the order id, then loads page 1. The presenter answers
 * through loadPageSuccess or loadPageFaild, which fill mList in place and switch the empty and
 * fail layouts. The adapter binds each TaskInfoBean by status, and its buttons call back into the
 * presenter. mPage and params are shared state: retry and loadOrderStatus reuse the params last
 * built by updateView.
 */
package com.normero.pdk.module.smooth;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivitySmoothOrderFragmentBinding;
import com.normero.pdk.databinding.TaskInfoItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.detail.TaskDetailActivity;
import com.normero.pdk.module.task.BaiduBean;
import com.normero.pdk.module.task.LocationInfo;
import com.normero.pdk.module.task.TaskInfoBean;
import com.normero.pdk.module.task.TaskListContract;
import com.normero.pdk.module.task.TaskListModule;
import com.normero.pdk.module.task.TaskListPresenter;
import com.normero.pdk.module.utils.DateUtils;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_smooth_order_fragment
)
public final class SmoothOrderFragment extends BasePTFragment<TaskListPresenter, TaskListModule> implements TaskListContract.View {

    /**
     * Set by getInstance before the fragment is attached, and sent as the fourth query parameter.
     */
    public  String orderId;

    /**
     * Next page to request. updateView and loadOrderStatus reset it to 1, and loadPageSuccess
     * advances it only when a page returned rows.
     */
    private int mPage = 1;

    /**
     * Null until the first location response reaches updateView. After that, retry and reload
     * reuse it unchanged.
     */
    private ArrayList<String> params;

    private CommonAdapter<TaskInfoBean> mAdapter;

    private ActivitySmoothOrderFragmentBinding mViewBinding;

    /**
     * The adapter wraps this same list instance, so loadPageSuccess edits it in place and then
     * notifies. Assigning a new list would leave the adapter showing the old one.
     */
    List<TaskInfoBean> mList;
    /**
     * Replaced with the parsed IP-location response each time a MyAsyncTask finishes.
     */
    BaiduBean mBaiduBean;

    public static SmoothOrderFragment getInstance(String orderId){
        SmoothOrderFragment frag = new SmoothOrderFragment();
        frag.setOrderId(orderId);
        return frag;
    }

    public SmoothOrderFragment(){

    }

    public void setOrderId(String orderId){
        this.orderId = orderId;
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        mViewBinding = (ActivitySmoothOrderFragmentBinding) dataBinding;
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("顺路接单");

        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener((view)->{
            pop();
        });

        mList = new ArrayList<>();
        // RecyclerView reuses rows, so each status branch below sets the visibility of both
        // sections and its own click handlers, instead of relying on the row's earlier state.
        mAdapter = new CommonAdapter<TaskInfoBean>(mContext, R.layout.task_info_item, mList) {
            @Override
            protected void convert(ViewHolder holder, TaskInfoBean bean, int position) {
                TaskInfoItemBinding convertView = (TaskInfoItemBinding) holder.getConvertView();
                DecimalFormat df = new DecimalFormat("#.00");
                // An empty amount string falls back to "0.00" before Double.valueOf, so only a
                // non-numeric value throws here.
                Double totalPrice = Double.valueOf((bean != null && !TextUtils.isEmpty(bean.total_price)) ? bean.total_price : "0.00");
                Double platformProfit = Double.valueOf((bean != null && !TextUtils.isEmpty(bean.platform_profit)) ? bean.platform_profit : "0.00");
                Double couponPrice = Double.valueOf((!TextUtils.isEmpty(bean.coupon_price)) ? bean.coupon_price : "0.00");
                final LocationInfo myLocation = LocationInfo.getInstance(mContext);
                // class_id "1" shows the buy tag and "2" shows the pick-up tag.
                if(!TextUtils.isEmpty(bean.class_id) && bean.class_id.equals("1")){
                    convertView.mTag.setText("购");

                }else if(!TextUtils.isEmpty(bean.class_id) && bean.class_id.equals("2")){
                    convertView.mTag.setText("取");
                }
                // The four status checks run in order, so a bean that matches more than one is
                // shown by the first branch it matches.
                if(!bean.getIsSend()){ //待抢单
                    convertView.mServiceLL.setVisibility(View.VISIBLE);
                    convertView.mCommentFinishLL.setVisibility(View.GONE);
                    convertView.mGetTaskBtn.setText("抢单");
                    convertView.mGetTaskBtn.setEnabled(true);

                    convertView.mPTIncomeTV.setText(bean.runner_profit);
                    convertView.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
                    Long day = DateUtils.getDaysFromToday(Long.valueOf(bean.expect_time));
                    // Day offset from today: 0 hides the date label, 1 shows "tomorrow", 2 shows
                    // "day after tomorrow", and anything else shows the formatted date. For
                    // example, an expect_time five days ahead shows the formatDateDay result.
                    if(day == 0){
                        convertView.mArrivedDate.setVisibility(View.GONE);
                    }else if(day == 1){
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText("明天");
                    }else if(day == 2){
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText("后天");
                    }else{
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
                    }
                    convertView.mGetAddressTV.setText(bean.start_adds);
                    convertView.mArrivedAddressTV.setText(bean.target_adds);
                    // The pickup distance runs from the device's location to the start address,
                    // and the delivery distance runs from start to target. Both follow the
                    // formatting rules in getDistance.
                    convertView.mGetDistantTV.setText(mPresenter.getDistance(myLocation, bean.getStartAddsLocation()));
                    convertView.mArrivedDistantTV.setText(mPresenter.getDistance(bean.getStartAddsLocation(), bean.getTargetAddsLocation()));
                    convertView.mRemarkTV.setText(bean.goods);

                    convertView.mGetTaskBtn.setOnClickListener((view) -> {
                        // Grabbing the task goes to the presenter. If the presenter then calls
                        // loadOrderStatus, the list reloads from page 1.
                        mPresenter.updateOrderStatus(bean.id);
                    });
                    // Clears any detail-opening handler left from a recycled in-service or
                    // finished row, so an unclaimed task row does nothing when tapped.
                    convertView.getRoot().setOnClickListener(null);
                }else if(bean.getPTStatus()){ //运营中
                    //判断撤销状态
                    convertView.mServiceLL.setVisibility(View.VISIBLE);
                    convertView.mCommentFinishLL.setVisibility(View.GONE);

                    // While a revoke is pending the button is disabled. Otherwise it is enabled
                    // again, because a recycled row may still carry the disabled state.
                    if(bean.getRevokeStatus()){
                        convertView.mGetTaskBtn.setText("退单中");
                        convertView.mGetTaskBtn.setEnabled(false);
                    }else{
                        convertView.mGetTaskBtn.setEnabled(true);
                        convertView.mGetTaskBtn.setText("确认送达");
                    }

                    convertView.mPTIncomeTV.setText(bean.runner_profit);
                    convertView.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
                    Long day = DateUtils.getDaysFromToday(Long.valueOf(bean.expect_time));
                    if(day == 0){
                        convertView.mArrivedDate.setVisibility(View.GONE);
                        convertView.mArrivedDate.setText("");
                    }else if(day == 1){
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText("明天");
                    }else if(day == 2){
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText("后天");
                    }else{
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
                    }
                    convertView.mGetAddressTV.setText(bean.start_adds);
                    convertView.mArrivedAddressTV.setText(bean.target_adds);
                    convertView.mGetDistantTV.setText(mPresenter.getDistance(myLocation, bean.getStartAddsLocation()));
                    convertView.mArrivedDistantTV.setText(mPresenter.getDistance(bean.getStartAddsLocation(), bean.getTargetAddsLocation()));
                    convertView.mRemarkTV.setText(bean.goods);

                    convertView.mGetTaskBtn.setOnClickListener((view) -> {
                        // A fresh input layout is inflated on every click. Its text is read only
                        // when confirm is pressed and is sent with the bean id to
                        // updateOrderCompete. Cancel and dismiss do nothing.
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.task_edit_layout, null, false);
                        EditText texView = inflate.findViewById(R.id.mInputContent);
                        CustomAlertDialogUtils.showCustomAlertDialog(mContext, "", inflate, "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.updateOrderCompete(bean.id, texView.getText().toString());
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }, true).show();
                    });

                    convertView.getRoot().setOnClickListener((view) -> {
                        mPresenter.goDetail(bean);
                    });
                }else if(bean.getCommentStatus()){ //评价中
                    // Rows awaiting review and finished rows hide the service section and show the
                    // summary section instead.
                    convertView.mServiceLL.setVisibility(View.GONE);
                    convertView.mCommentFinishLL.setVisibility(View.VISIBLE);
                    convertView.mOrderIdTV.setText(bean.order_no);
                    convertView.mOrderStatusTV.setText("待评价");
                    convertView.mOrderContentTV.setText(bean.goods);
                    convertView.mGetAddressNameTV.setText(bean.start_adds);
                    convertView.mArrivedAddressNameTV.setText(bean.target_adds);

                    convertView.mGetIncomeTV.setText(bean.runner_profit);

                    convertView.getRoot().setOnClickListener((view) -> {
                        mPresenter.goDetail(bean);
                    });
                }else if(bean.getFinishStatus()){ //已完成
                    convertView.mServiceLL.setVisibility(View.GONE);
                    convertView.mCommentFinishLL.setVisibility(View.VISIBLE);
                    convertView.mOrderIdTV.setText(bean.order_no);

                    //判断是否有撤销
                    if(bean.getRevokeReturnStatus()){
                        // A finished order with a revoke return gets the "(revoked)" suffix on its
                        // status.
                        convertView.mOrderStatusTV.setText("已完成(撤销)");
                    }else{
                        convertView.mOrderStatusTV.setText("已完成");
                    }

                    convertView.mOrderContentTV.setText(bean.goods);
                    convertView.mGetAddressNameTV.setText(bean.start_adds);
                    convertView.mArrivedAddressNameTV.setText(bean.target_adds);

                    convertView.mGetIncomeTV.setText(bean.runner_profit);

                    convertView.getRoot().setOnClickListener((view) -> {
                        mPresenter.goDetail(bean);
                    });
                }

                //是否有小费
                Double rewardPrice = Double.valueOf((!TextUtils.isEmpty(bean.reward_price)) ? bean.reward_price : "0.00");
                // A positive reward_price puts the customer-tip label first among the tags. For
                // example, reward "2.00" with tag_name "A,B" gives "顾客小费,A,B". An empty
                // reward_price counts as 0.
                String tagName = bean.tag_name;

                if(rewardPrice > 0){
                    if(!TextUtils.isEmpty(tagName)){
                        tagName = "顾客小费,"+tagName;
                    }else{
                        tagName = "顾客小费";

                    }
                }

                if(!TextUtils.isEmpty(tagName)){
                    convertView.mSubsidy.setVisibility(View.VISIBLE);
                    // Clearing first stops a recycled row from collecting chips left by earlier
                    // beans.
                    convertView.mSubsidy.removeAllViews();
                    // Tags are comma-separated. Each chip shows the first two characters, a line
                    // break, then the rest, e.g. "ABCD" becomes "AB\nCD". A tag shorter than two
                    // characters is shown as it is.
                    String[] tags = tagName.split(",");
                    for (int i = 0; i< tags.length;i++){
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
                        TextView textView = inflate.findViewById(R.id.tagItem);
                        String tag = tags[i];
                        textView.setText(tag.length() < 2 ? tag : tag.substring(0, 2)+"\n"+ tag.substring(2));
                        convertView.mSubsidy.addView(inflate);
                    }
                }else{
                    convertView.mSubsidy.setVisibility(View.GONE);
                }

            }
        };

        mViewBinding.mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.mRecyclerView.setHasFixedSize(true);
        mViewBinding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.mRecyclerView.setAdapter(mAdapter);
        mViewBinding.mFailLayout.failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the failed request. mPage does not advance on failure, so the same
                // page is asked for again with the same params.
                mPresenter.loadPage(mPage, params);
            }
        });
    }

    public void updateView(){
        // Builds a new list each time, with fixed positions: 0 is "4", 1 is longitude, 2 is
        // latitude, 3 is the order id. If there is no LocationInfo, both coordinates are null.
        params = new ArrayList<>();
        //先获取最新列表数据
        params.add(0, "4");
        LocationInfo instance = LocationInfo.getInstance(getActivity());
        params.add(1, instance == null ? null : instance.lng);
        params.add(2, instance == null ? null : instance.lat);
        params.add(3, orderId);
        // Starting again at page 1 makes loadPageSuccess clear the old rows before adding the new
        // ones.
        mPage = 1;
        mPresenter.loadPage(mPage, params);
    }


    @Override
    public void initPresenter() {
        // Binds the presenter to the context, this view and the module before any loadPage call.
        mPresenter.setVM(mContext, this, mModel);
    }


    @Override
    public void showMsg(String message) {
        // The toast is shown only while the fragment has a view, so a message that arrives after
        // the view is destroyed is dropped.
        if(getView() != null){
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadOrderStatus(boolean order_status) {
        // After a status change, the list reloads from page 1 with the params from the last
        // updateView.
        mPage = 1;
        mPresenter.loadPage(mPage, params);
    }

    @Override
    public String getDistance(LocationInfo startLocationInfo, LocationInfo endLocationInfo) {
        // Coordinates are parsed with Double.valueOf. A null location yields "0.0m".
        if(startLocationInfo != null && endLocationInfo != null){
            Double lat = Double.valueOf(startLocationInfo.lat);
            Double lng = Double.valueOf(startLocationInfo.lng);
            double distance = getDistance(lat, lng, Double.valueOf(endLocationInfo.lat), Double.valueOf(endLocationInfo.lng));
            DecimalFormat df = new DecimalFormat("#0.00");
            // The km switch applies only strictly above 1000 m. For example, 2500 gives "2.50km",
            // 1000 gives "1000.00m" and 850.5 gives "850.50m".
            if(Math.abs(distance) > 1000){
                return df.format( Math.abs(distance)/1000)+"km";
            }else{
                return df.format( Math.abs(distance) )+"m";
            }
        }
        return Math.abs(0.0)+"m";
    }

    @Override
    public void goDetail(TaskInfoBean bean) {
        // Opens the detail screen for this bean's id.
        TaskDetailActivity.launch(getActivity(), bean.id);
    }

    /**
     * Wraps both points in LatLng and returns DistanceUtil's result, which the string overload
     * formats as metres.
     */
    public double getDistance(double lat1 , double lng1, double lat2 , double lng2) {
        LatLng s = new LatLng(lat1, lng1);
        LatLng e = new LatLng(lat2, lng2);


        return DistanceUtil.getDistance(s,e);
    }

    /**
     * The HTTP GET runs on a background thread in doInBackground. Parsing and updateView run in
     * onPostExecute on the main thread, which they need because they touch the presenter and
     * views.
     */
    class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        String url = null;
        String response = null;
        String address = null;

        public MyAsyncTask(String url) {
            this.url = url;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            response = requestGet(url);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            // updateView runs whether or not the request succeeded, because it takes coordinates
            // from LocationInfo rather than from this response.
            mBaiduBean = gson.fromJson(response, BaiduBean.class);
            updateView();
            super.onPostExecute(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means each return to the screen reloads the list from page 1.
        getLocation();
    }

    public void getLocation(){
        // An AsyncTask can execute only once, so a new instance is created on each call.
        new MyAsyncTask("http://api.map.baidu.com/location/ip?ak=YOUR_BAIDU_AK&coor=bd09ll").execute();
    }



    private String requestGet(String url) {

        // Returns "" for a non-200 status or any exception. The connection is disconnected in
        // finally whenever it was opened.
        String result = "";
        HttpURLConnection conn = null;
        try {
            // 创建URL对象
            URL mURL = new URL(url);
            // 调用URL的openConnection()方法,获取HttpURLConnection对象
            conn = (HttpURLConnection) mURL.openConnection();
            // 设置连接超时时间
            conn.setConnectTimeout(5 * 1000);
            // 设置从服务器读取数据超时
            conn.setReadTimeout(5 * 1000);
            // 使用缓存
            conn.setUseCaches(true);
            // 设置本次连接IO方式（可不设置默认GET）
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type","application/json");
            // 连接一个Http持续连接
            conn.addRequestProperty("Connection", "Keep-Alive");
            // 进行服务器连接，并影射输入流
            conn.connect();
            if (conn.getResponseCode() == 200) {
                // try-with-resources closes the stream even if streamToString fails.
                try (InputStream is = conn.getInputStream()) {
                    result = streamToString(is);
                }
            }
        } catch (Exception e) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * 将输入流转换成字符串
     */
    public  String streamToString(InputStream is) {
        try {
            // Reads 1024-byte chunks until read returns -1, then decodes all the bytes with the
            // platform default charset. Returns null if reading fails.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            byte[] byteArray = baos.toByteArray();
            return new String(byteArray);
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public void loadPageSuccess(ArrayList<TaskInfoBean> data) {
        // A first page replaces the list. For example, after updateView, a 10-row result clears
        // the old rows, adds 10 and moves mPage to 2.
        if(mPage == 1){
            mList.clear();
        }
        // The page advances only when rows arrive, so an empty next page leaves mPage unchanged
        // for the next load.
        if(data != null && data.size() > 0){
            mPage++;
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // The empty layout shows only when the list is still empty after merging. The fail layout
        // is hidden in both cases.
        if(mList.size() > 0){
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }else{
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadPageFaild() {
        // On failure the rows already shown stay in mList. Only the overlay layouts change.
        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
        mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
    }
}
