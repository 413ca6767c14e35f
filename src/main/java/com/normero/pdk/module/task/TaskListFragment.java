/*
 * Shows one tab of errand orders in a paged, pull-to-refresh list and renders each order card
 * according to its state. onResume calls updateView, which builds the query params for the tab
 * position and asks the presenter for page 1. The presenter reports back through loadPageSuccess
 * or loadPageFaild, which fill mList and toggle the empty and fail layouts. Card buttons send grab
 * and complete actions back to the presenter, which calls loadOrderStatus to reload the list. On
 * position 0 a 10-second CountDownTimer reloads page 1 each time it finishes, and a background
 * task fetches a fixed URL into mBaiduBean.
 */
package com.normero.pdk.module.task;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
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
import com.normero.pdk.databinding.ActivityTaskListFragmentBinding;
import com.normero.pdk.databinding.TaskInfoItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.detail.TaskDetailActivity;
import com.normero.pdk.module.utils.DateUtils;
import com.normero.pdk.module.utils.glide.GlideProxy;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//订单操作
@ActivityFragmentInject(contentViewId = R.layout.activity_task_list_fragment)
public final class TaskListFragment extends BasePTFragment<TaskListPresenter, TaskListModule> implements TaskListContract.View {

    /**
     * Next page to request, starting at 1. loadPageSuccess advances it only when a page brings
     * items, so load-more asks for the page after the last non-empty one.
     */
    private int mPage = 1;
    /**
     * Tab index set through getInstance. Only values 0 to 3 build params and trigger loading in
     * onResume.
     */
    private int position;
    /**
     * Backing list shared by reference with mAdapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<TaskInfoBean> mList;
    private ActivityTaskListFragmentBinding mViewBinding;
    private CommonAdapter<TaskInfoBean> mAdapter;
    /**
     * Set on the main thread by MyAsyncTask.onPostExecute. It stays null until that task
     * completes.
     */
    BaiduBean mBaiduBean;
    /**
     * Query arguments passed to every loadPage call. updateView rebuilds it, and index 0 always
     * holds the tab position as a string.
     */
    private ArrayList<String> params;
    /**
     * The single running reload timer. It is null whenever no timer is active.
     */
    VerifyTimeCounter mVerifyTimeCounter;
    /**
     * The position is set through a setter on the new instance, not through fragment arguments.
     */
    public static TaskListFragment getInstance(int position) {
        TaskListFragment contentFragment = new TaskListFragment();
        contentFragment.setPosition(position);
        return contentFragment;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void initView(ViewDataBinding bindView) {
        setSwipeBackEnable(false);
        mViewBinding = (ActivityTaskListFragmentBinding) bindView;
        mList = new ArrayList<>();
        // Binds each TaskInfoBean to a task_info_item card. The branches below pick which
        // sub-layout, button text and click handlers the card gets from the bean's status flags.
        mAdapter = new CommonAdapter<TaskInfoBean>(mContext, R.layout.task_info_item, mList) {
            @Override
            protected void convert(ViewHolder holder, TaskInfoBean bean, int position) {
                TaskInfoItemBinding convertView = (TaskInfoItemBinding) holder.getConvertView();
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                Double total_price = bean != null ? (TextUtils.isEmpty(bean.total_price) ? 0.00 : Double.valueOf(bean.total_price)) : 0.00;
                Double platform_profit = bean != null ? (TextUtils.isEmpty(bean.platform_profit) ? 0.00 : Double.valueOf(bean.platform_profit)) : 0.00;
                Double coupon_price = TextUtils.isEmpty(bean.coupon_price) ? 0.00 : Double.valueOf(bean.coupon_price);
                // Current position, used as the start point for the distance to the pickup
                // address.
                LocationInfo locationInfo = LocationInfo.getInstance(mContext);
                //1 = 帮忙购买
                //2 = 帮忙取送
                if (!TextUtils.isEmpty(bean.class_id) && bean.class_id.equals("1")) {
                    convertView.mTag.setText("购");
                } else if (!TextUtils.isEmpty(bean.class_id) && bean.class_id.equals("2")) {
                    convertView.mTag.setText("取");
                }

                // Cards without a picture keep their space with INVISIBLE rather than GONE.
                if (!TextUtils.isEmpty(bean.pic)) {
                    convertView.mPTIncomeImg.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadRoundmage(getContext(), bean.pic, R.drawable.img_null, R.drawable.img_null, convertView.mPTIncomeImg, 10);
                } else {
                    convertView.mPTIncomeImg.setVisibility(View.INVISIBLE);
                }
                // Tapping the image opens the full-size viewer only when the bean has a picture
                // URL.
                convertView.mPTIncomeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.pic)) {
                            PhotoViewActivity.launch(getContext(), bean.pic);
                        }
                    }
                });
                //发布
                if (!bean.getIsSend()) {
                    convertView.mServiceLL.setVisibility(View.VISIBLE);
                    convertView.mCommentFinishLL.setVisibility(View.GONE);
                    convertView.mGetTaskBtn.setText("抢单");
                    convertView.mGetTaskBtn.setEnabled(true);
                    convertView.mPTIncomeTV.setText(bean.runner_profit);
                    convertView.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
                    // Day offset of expect_time decides the date label. 0 hides it, 1 and 2 show
                    // fixed words, and anything else, including negative values, shows the
                    // formatted date.
                    Long days = DateUtils.getDaysFromToday(Long.valueOf(bean.expect_time));
                    if (days == 0) {
                        convertView.mArrivedDate.setVisibility(View.GONE);
                    } else if (days == 1) {
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText("明天");
                    } else if (days == 2) {
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText("后天");
                    } else {
                        convertView.mArrivedDate.setVisibility(View.VISIBLE);
                        convertView.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
                    }
                    convertView.mGetAddressTV.setText(bean.start_adds);
                    convertView.mArrivedAddressTV.setText(bean.target_adds);
                    // First distance runs from the device to the pickup. The second runs from the
                    // pickup to the delivery target, and both are formatted by getDistance.
                    convertView.mGetDistantTV.setText(mPresenter.getDistance(locationInfo, bean.getStartAddsLocation()));
                    convertView.mArrivedDistantTV.setText(mPresenter.getDistance(bean.getStartAddsLocation(), bean.getTargetAddsLocation()));
                    convertView.mRemarkTV.setText(bean.goods);
                    // Grabbing calls updateOrderStatus. The presenter then reports through
                    // loadOrderStatus, which reloads page 1.
                    convertView.mGetTaskBtn.setOnClickListener(v -> mPresenter.updateOrderStatus(bean.id));
                    // Holders are reused, so this clears a detail-opening listener that a card in
                    // another state may have left on the root.
                    convertView.getRoot().setOnClickListener(null);
                } else {
                    // Taken order still in progress. The card layout matches the unsent case, but
                    // the button completes delivery instead.
                    if (bean.getPTStatus()) {
                        //进行中
                        convertView.mServiceLL.setVisibility(View.VISIBLE);
                        convertView.mCommentFinishLL.setVisibility(View.GONE);
                        // While a cancellation is pending the button is disabled, so
                        // updateOrderCompete cannot be sent.
                        if(bean.getRevokeStatus()){
                            convertView.mGetTaskBtn.setText("退单中");
                            convertView.mGetTaskBtn.setEnabled(false);
                        }else {
                            convertView.mGetTaskBtn.setEnabled(true);
                            convertView.mGetTaskBtn.setText("确认送达");
                        }
                        convertView.mPTIncomeTV.setText(bean.runner_profit);
                        convertView.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
                        Long days = DateUtils.getDaysFromToday(Long.valueOf(bean.expect_time));
                        if (days == 0) {
                            convertView.mArrivedDate.setVisibility(View.GONE);
                            convertView.mArrivedDate.setText("");
                        } else if (days == 1) {
                            convertView.mArrivedDate.setVisibility(View.VISIBLE);
                            convertView.mArrivedDate.setText("明天");
                        } else if (days == 2) {
                            convertView.mArrivedDate.setVisibility(View.VISIBLE);
                            convertView.mArrivedDate.setText("后天");
                        } else {
                            convertView.mArrivedDate.setVisibility(View.VISIBLE);
                            convertView.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
                        }

                        convertView.mGetAddressTV.setText(bean.start_adds);
                        convertView.mArrivedAddressTV.setText(bean.target_adds);
                        convertView.mGetDistantTV.setText(mPresenter.getDistance(locationInfo, bean.getStartAddsLocation()));
                        convertView.mArrivedDistantTV.setText(mPresenter.getDistance(bean.getStartAddsLocation(), bean.getTargetAddsLocation()));
                        convertView.mRemarkTV.setText(bean.goods);
                        // Inflates a fresh input layout on each tap, so the dialog never reuses
                        // text from an earlier tap.
                        convertView.mGetTaskBtn.setOnClickListener(v -> {
                            View layout = LayoutInflater.from(mContext).inflate(R.layout.task_edit_layout, null, false);
                            EditText editText = layout.findViewById(R.id.mInputContent);
                            CustomAlertDialogUtils.showCustomAlertDialog(mContext, "", layout,
                                    "确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Sends the order id with whatever was typed, which
                                            // may be an empty string.
                                            mPresenter.updateOrderCompete(bean.id, editText.getText().toString());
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
                        // In-progress, awaiting-comment and finished cards all open the detail
                        // screen through the presenter.
                        convertView.getRoot().setOnClickListener(v -> {
                            mPresenter.goDetail(bean);
                        });
                    } else {
                        //待评价
                        if (bean.getCommentStatus()) {
                            convertView.mServiceLL.setVisibility(View.GONE);
                            convertView.mCommentFinishLL.setVisibility(View.VISIBLE);
                            convertView.mOrderIdTV.setText(bean.order_no);
                            convertView.mOrderStatusTV.setText("待评价");
                            convertView.mOrderContentTV.setText(bean.goods);
                            convertView.mGetAddressNameTV.setText(bean.start_adds);
                            convertView.mArrivedAddressNameTV.setText(bean.target_adds);
                            convertView.mGetIncomeTV.setText(bean.runner_profit);
                            convertView.getRoot().setOnClickListener(v -> {
                                mPresenter.goDetail(bean);
                            });
                        } else {
                            // If none of the status flags match, the card is left as the reused
                            // holder last drew it.
                            if (bean.getFinishStatus()) {
                                //已完成
                                convertView.mServiceLL.setVisibility(View.GONE);
                                convertView.mCommentFinishLL.setVisibility(View.VISIBLE);
                                convertView.mOrderIdTV.setText(bean.order_no);
                                // A finished order that was revoked gets a different status label.
                                if (bean.getRevokeReturnStatus()) {
                                    convertView.mOrderStatusTV.setText("已完成(撤销)");
                                } else {
                                    convertView.mOrderStatusTV.setText("已完成");
                                }

                                convertView.mOrderContentTV.setText(bean.goods);
                                convertView.mGetAddressNameTV.setText(bean.start_adds);
                                convertView.mArrivedAddressNameTV.setText(bean.target_adds);
                                convertView.mGetIncomeTV.setText(bean.runner_profit);
                                convertView.getRoot().setOnClickListener(v -> {
                                    mPresenter.goDetail(bean);
                                });
                            }
                        }

                    }
                }
                // A positive reward_price puts the tip tag first, then the comma-separated
                // tag_name list. For example, reward 5 with tag_name "A,B" becomes three tags.
                Double reward_price = TextUtils.isEmpty(bean.reward_price) ? 0.00 : Double.valueOf(bean.reward_price);
                String tagName = bean.tag_name;
                String replaceStr = tagName;
                if (reward_price > 0) {
                    if (!TextUtils.isEmpty(tagName)) {
                        replaceStr = "顾客小费" + "," + tagName;
                    } else {
                        replaceStr = "顾客小费";
                    }
                }
                if (!TextUtils.isEmpty(replaceStr)) {
                    convertView.mSubsidy.setVisibility(View.VISIBLE);
                    // Clears tags from the previous bean bound to this reused holder before adding
                    // new ones.
                    convertView.mSubsidy.removeAllViews();
                    String[] splitArray = replaceStr.split(",");
                    for (int i = 0; i < splitArray.length; i++) {
                        View tag = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
                        TextView mTagTV = tag.findViewById(R.id.tagItem);
                        String item = splitArray[i];
                        // 前两个字一行，其余另起一行
                        String newString = item.length() < 2 ? item : item.substring(0, 2) + "\n" + item.substring(2);
                        mTagTV.setText(newString);
                        convertView.mSubsidy.addView(tag);
                    }
                } else {
                    // Hidden when there is no tip and no tag_name.
                    convertView.mSubsidy.setVisibility(View.GONE);
                }
            }
        };
        // Set up once with the shared adapter. Later data changes go only through mList.
        mViewBinding.mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.mRecyclerView.setHasFixedSize(true);
        mViewBinding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.mRecyclerView.setAdapter(mAdapter);
        // Retrying from the fail layout starts again at page 1 with the current params.
        mViewBinding.mFailLayout.failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPage = 1;
                mPresenter.loadPage(mPage, params);
            }
        });
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses mPage unchanged, because loadPageSuccess has already advanced it past the
                // last filled page.
                mPresenter.loadPage(mPage, params);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh resets to page 1, so loadPageSuccess clears mList before adding the
                // result.
                mPage = 1;
                mPresenter.loadPage(mPage, params);
            }
        });

        // Starts the background fetch once per view creation. Its result is stored in mBaiduBean.
        getLocation();
    }

    /**
     * Builds params by tab. Position 0 adds longitude and latitude when LocationInfo is available
     * and starts the reload timer. Positions 1 and 2 add "true","false", and position 3 adds
     * "true","true". Then it loads page 1.
     */
    public void updateView() {
        params = new ArrayList<>();
        params.add(0, "" + position);
        // Only this tab auto-refreshes, and only here is the timer restarted after onStop cancels
        // it.
        if (position == 0) {
            LocationInfo locationInfo = LocationInfo.getInstance(getActivity());
            if (locationInfo != null) {
                params.add(1, locationInfo.lng);
                params.add(2, locationInfo.lat);
            }
            //开启定时器
            startTimeCounter();
        } else if (position == 1) {
            params.add(1, "true");
            params.add(2, "false");
        } else if (position == 2) {
            params.add(1, "true");
            params.add(2, "false");
        } else if (position == 3) {
            params.add(1, "true");
            params.add(2, "true");
        }
        // Any earlier pages are discarded, because the page-1 success clears mList.
        mPage = 1;
        mPresenter.loadPage(mPage, params);
    }

    @Override
    public void initPresenter() {
        // Hands the context, this view and the model to the presenter. The presenter's loadPage
        // and status calls depend on this.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // Skips the toast once the fragment's view is gone, such as after a late callback.
        if (this.getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadOrderStatus(boolean flag) {
        // The flag is ignored. Any status result reloads page 1 with the current params.
        mPage = 1;
        mPresenter.loadPage(mPage, params);
    }
    @Override
    public String getDistance(LocationInfo startLoc, LocationInfo endLocl) {
        // Converts both points to bd09ll coordinates, measures them with DistanceUtil and formats
        // the result as metres or kilometres. If either point is null the result is "0.0m".
        if (startLoc != null && endLocl != null) {
            KLog.d("position", "缓存中位置信息：" + startLoc.toString());
            BDLocation startLocation = new BDLocation();
            startLocation.setLatitude(Double.valueOf(endLocl.lat));
            startLocation.setLongitude(Double.valueOf(endLocl.lng));

            BDLocation endLocation = new BDLocation();
            endLocation.setLatitude(Double.valueOf(startLoc.lat));
            endLocation.setLongitude(Double.valueOf(startLoc.lng));
            // Each conversion is called separately for latitude and longitude, so every point is
            // converted twice.
            Double startLatitude = LocationClient.getBDLocationInCoorType(startLocation, "bd09ll").getLatitude();
            Double startLongitude = LocationClient.getBDLocationInCoorType(startLocation, "bd09ll").getLongitude();
            Double endLatitude = LocationClient.getBDLocationInCoorType(endLocation, "bd09ll").getLatitude();
            Double endLongitude = LocationClient.getBDLocationInCoorType(endLocation, "bd09ll").getLongitude();

            // Distance is treated as metres by the formatting below.
            double distance = getDistance(startLatitude, startLongitude, endLatitude, endLongitude);
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            // For example, 1534.2 gives "1.53km", 850 gives "850.00m", and exactly 1000 stays
            // "1000.00m".
            if (Math.abs(distance) > 1000) {
                return decimalFormat.format(Math.abs(distance) / 1000) + "km";
            } else {
                return decimalFormat.format(Math.abs(distance)) + "m";
            }
        } else {
            // Math.abs(0.0) concatenated with "m" gives "0.0m", without the two-decimal format
            // used above.
            return Math.abs(0.0) + "m";
        }
    }

    @Override
    public void goDetail(TaskInfoBean bean) {
        // Opens the detail screen by order id. A null bean would fail here.
        TaskDetailActivity.launch(getActivity(), bean.id);
    }


    /**
     * Wraps the two coordinate pairs in LatLng for DistanceUtil.getDistance.
     */
    public double getDistance(double lat_a, double lng_a, double lat_b, double lng_b) {
        LatLng a = new LatLng(lat_a, lng_a);
        LatLng b = new LatLng(lat_b, lng_b);
        return DistanceUtil.getDistance(a, b);
    }


    // 开始倒计时
    private void startTimeCounter() {
        // Cancels any running timer first, so at most one timer triggers reloads.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            // Ticks do nothing. Only onFinish matters, about 10 seconds after start.
            mVerifyTimeCounter = new VerifyTimeCounter(10 * 1000, 1 * 1000);// 总共10秒，间隔1秒.
            mVerifyTimeCounter.start();
        }
    }

    // 停止倒计时
    private void stopTimeCounter() {
        // Cancels and drops the timer, so no reload fires while the fragment is stopped.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
    }
    /**
     * Timer that fires one reload at the end of each 10-second period.
     */
    private class VerifyTimeCounter extends CountDownTimer {

        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            //重新计时
            startTimeCounter();
            mPage = 1;
            mPresenter.loadPage(mPage, params);
        }

        // 停止倒计时
        private void stop() {
            // Cancels only this timer and leaves mVerifyTimeCounter set.
            this.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer before teardown so onFinish cannot call the presenter after destruction.
        stopTimeCounter();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Without this the timer would keep reloading while the fragment is off screen. onResume
        // restarts it through updateView.
        stopTimeCounter();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of positions 0 to 3 rebuilds params and reloads. Other positions load nothing.
        if (position == 0) {
            updateView();
        } else if (position == 1) {
            updateView();
        } else if (position == 2) {
            updateView();
        } else if (position == 3) {
            updateView();
        }
    }

    public void getLocation() {
        // Fixed GET URL whose response MyAsyncTask parses into BaiduBean.
        String url = "http://api.map.baidu.com/location/ip?v=2.0&ak=YOUR_BAIDU_AK&coor=gcj02";
        new MyAsyncTask(url).execute();
    }

    /**
     * 发送get请求
     *
     * @param getURL get请求接口
     */
    private String requestGet(String getURL) {
        // Stays empty unless the server answers 200 and the body can be read.
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(getURL);
            urlConnection = (HttpURLConnection) url.openConnection();
            //设置连接超时为5秒
            urlConnection.setConnectTimeout(5000);
            // Together with the 5-second connect timeout, this bounds how long the background task
            // can block.
            urlConnection.setReadTimeout(5000);
            urlConnection.setUseCaches(true);
            urlConnection.setRequestMethod("GET");
            //设置请求的头
            urlConnection.setRequestProperty("Content-Type", "application/json");
            //设置请求的头
            urlConnection.addRequestProperty("Connection", "Keep-Alive");

            //连接
            urlConnection.connect();
            // Non-200 responses leave the result empty without reading the error stream.
            if (urlConnection.getResponseCode() == 200) {
                try (InputStream in = urlConnection.getInputStream()) {
                    result = streamToString(in);
                }
            }

        } catch (Exception e) {
        } finally {
            //关闭连接
            if (urlConnection != null) {
                // Runs on both success and exception, releasing the connection either way.
                urlConnection.disconnect();
            }
        }
        // May also be null when streamToString fails partway.
        return result;
    }

    /**
     * 转换返回值
     *
     * @param is 输入流
     * @return 字符串
     */
    public String streamToString(InputStream is) {
        try {
            // Reads the whole body into memory. Nothing limits its size.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 将输入流转移到内存输出流中
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            // 将内存流转换为字符串
            byte[] byte_data = baos.toByteArray();
            // Decoded with the platform default charset.
            return new String(byte_data);
        } catch (Exception e) {
            // Any read failure gives null rather than a partial string.
            return null;
        }
    }

    /**
     * Runs requestGet off the main thread in doInBackground, then parses the response on the main
     * thread in onPostExecute.
     */
    class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        String url = null;
        String response = null;

        String address = null;

        public MyAsyncTask(String url) {
            this.url = url;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Stores the raw body for onPostExecute.
            response = requestGet(url);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();

            // An empty or null response makes Gson return null, so mBaiduBean can end up null.
            mBaiduBean = gson.fromJson(response, BaiduBean.class);
            super.onPostExecute(aVoid);
        }
    }

    @Override
    public void loadPageSuccess(ArrayList<TaskInfoBean> data) {
        // Both are finished on every result, so whichever refresh or load-more gesture is active
        // stops its spinner.
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the list, and later pages append.
        if (mPage == 1) {
            mList.clear();
        }
        // Only a non-empty page advances mPage. An empty load-more leaves both the page and the
        // list unchanged.
        if (data != null && data.size() > 0) {
            mPage++;
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // The empty layout appears only when the whole list is empty, not when a later page comes
        // back empty.
        if (mList.size() > 0) {
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadPageFaild() {
        // Failure keeps the current mList and mPage, so a retry or load-more asks for the same
        // page again.
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
        // The fail layout doubles as the retry button set up in initView.
        mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
    }


}
