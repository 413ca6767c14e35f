/*
 * Drives the home screen for a runner: the presenter calls the view methods here to show the
 * certification state, the day's figures and the task list, and row buttons call back into the
 * presenter. Once an order is being worked on, loadReceivedTaskList starts a 2 s poll through
 * getOrderInfo. A cancelled or completed order ends in onTaskDeliveryCallback, which stops the
 * poll, clears the list and asks the presenter to reload. A 10 s CountDownTimer reports the
 * location and restarts itself for non-visitors. Other screens trigger a refresh or a delivery
 * reset through the static onPostRefershData, which posts to the REFERSH_DATA subscription made in
 * onRegisterEventBus.
 */
package com.normero.pdk.module.home.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pdk.R;
import com.normero.pdk.databinding.HomeFragmentBinding;
import com.normero.pdk.databinding.HomeTaskItemBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.home.certification.CertificationActivity;
import com.normero.pdk.module.home.certification.CertificationFragment;
import com.normero.pdk.module.home.execute.ExecuteActivity;
import com.normero.pdk.module.home.execute.ExecuteFragment;
import com.normero.pdk.module.home.order.OrderAreaActivity;
import com.normero.pdk.module.mine.MineActivity;
import com.normero.pdk.module.mine.info.UserInfos;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.model.UserInfo;
import com.normero.pdk.module.msg.MsgActivity;
import com.normero.pdk.module.mine.invite.InviteFriendActivity;
import com.normero.pdk.module.task.TaskListActivity;
import com.normero.pdk.module.task.UserEventModel;
import com.normero.pdk.module.utils.ProcessUtil;
import com.normero.pdk.module.utils.StringUtils;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.normero.pdk.module.widget.dialog.CommonAlertDialog;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;
import com.google.common.base.Strings;
import com.nineoldandroids.view.ViewHelper;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//首页
@ActivityFragmentInject(
        contentViewId = R.layout.home_fragment
)
public final class HomeFragment extends BasePTFragment<HomePresenter, HomeModule> implements HomeContract.View {
    /**
     * Assigned in initView from the injected binding and null before that, which is why the bus
     * handler checks it before touching views.
     */
    private HomeFragmentBinding mViewBinding;
    /**
     * Written only by loadRegisterState and true only for the PASS state; it gates both earnings
     * entries and picks the state handed to MineActivity.
     */
    private boolean hasCert = false;//默认没有认证
    /**
     * The bus key shared by the static poster onPostRefershData and the subscription in
     * onRegisterEventBus; both must use this same string or events are lost.
     */
    private final static String REFERSH_DATA = "_HOMEFRAGMENT_REFERSH_DATA";
    /**
     * The adapter keeps a reference to mList, so the load methods clear and refill mList in place
     * and then call notifyDataSetChanged instead of replacing the list.
     */
    private CommonAdapter<HomeTaskModel> mAdapter;
    List<HomeTaskModel> mList;
    /**
     * Built lazily on the first GPS prompt and reused; isOpenGPS(true) dismisses and nulls it, so
     * the next prompt builds a new one.
     */
    private Dialog mGPSDialog;
    /**
     * Non-null exactly while a timer chain is active, which is what hasStartTimeCounter reports.
     */
    VerifyTimeCounter mVerifyTimeCounter;//坐标点时间消息类，每隔10秒传一次坐标点
    /**
     * Holds the single running order poll; it is disposed before a new poll starts, so two polls
     * never run together.
     */
    private Disposable checkOrderInfoDisposable;
    /**
     * Once true, isOpenGPS(false) shows nothing more; the start button clears it so a tap always
     * prompts again.
     */
    private boolean isShowGps; //是否弹示过GPS提示框
    private String user_id;
    private int GPS_REQUEST_CODE = 10;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * Order matters here: the bus is subscribed before the binding is cast, and every presenter
     * call relies on initPresenter having wired mPresenter already.
     */
    @Override
    protected void initView(ViewDataBinding binding) {
        setSwipeBackEnable(false);
        onRegisterEventBus();
        mViewBinding = (HomeFragmentBinding) binding;
        initDrawerLayout();
        // The result comes back through loadInventory, which writes into the binding assigned just
        // above.
        mPresenter.onGetInventoryData();
        mViewBinding.actionbarTitle.setText("跑得真快");
        mViewBinding.actionbarBack.setImageResource(R.drawable.logo_topleft);
        mViewBinding.actionbarRight.setImageResource(R.drawable.top_mail);
        mViewBinding.actionbarRight.setVisibility(View.VISIBLE);

        // Tapping the mail icon hides the unread badge before opening the message screen; onResume
        // makes it visible again.
        mViewBinding.actionbarRight.setOnClickListener(v -> {
            mViewBinding.hasNewMsgTV.setVisibility(View.GONE);
            MsgActivity.launch(mContext);
        });
        mViewBinding.actionbarBack.setOnClickListener(v -> {
            mViewBinding.drawerLayout.openDrawer(Gravity.LEFT);
        });

        mViewBinding.inviteId.setOnClickListener(v -> InviteFriendActivity.launch(getActivity()));
        // hasCert is read at click time, so the state passed along follows the latest
        // loadRegisterState.
        mViewBinding.getRoot().findViewById(R.id.mineId).setOnClickListener(v -> MineActivity.launch(getActivity(), hasCert ? HomeStateTypes.PASS : HomeStateTypes.NONE));
        mViewBinding.getRoot().findViewById(R.id.orderAreaId).setOnClickListener(v -> OrderAreaActivity.launch(getActivity()));


        mList = new ArrayList<>();
        // Each row gets one of three behaviours by task status: idle, executing, or anything else.
        mAdapter = new CommonAdapter<HomeTaskModel>(mContext, R.layout.home_task_item, mList) {
            @Override
            protected void convert(ViewHolder holder, HomeTaskModel model, int position) {
                HomeTaskItemBinding convertView = (HomeTaskItemBinding) holder.getConvertView();
                convertView.mMasterStyleTV.setText(model == null ? "" : Strings.nullToEmpty(model.getOrderTypeName()));
                convertView.mAddressTV.setText(model == null ? "" : Strings.nullToEmpty(model.addr));
                // An empty total shows "0"; otherwise the value goes through StringUtils.fm2, as
                // the markup price does below.
                convertView.mPriceTV.setText(model == null || TextUtils.isEmpty(model.total_price) ? "0" : StringUtils.fm2(model.total_price));
                if (model == null || TextUtils.isEmpty(model.markup_price)) {
                    //加性费隐藏
                    convertView.mDescribePriceLayout.setVisibility(View.GONE);
                } else {
                    //加性费显示
                    convertView.mDescribePriceLayout.setVisibility(View.VISIBLE);
                    convertView.mDescribePriceTV.setText(StringUtils.fm2(model.markup_price));
                }
                // For an idle order only the button acts; the row click is cleared so a recycled
                // executing row does not keep its ExecuteActivity link.
                if (model != null && model.isTaskIdle()) {
                    convertView.getRoot().setOnClickListener(null);
                    convertView.mTaskBtn.setText("接单");
                    convertView.mTaskBtn.setOnClickListener(v -> {
                        // Accepting needs both id and version; the presenter reports the outcome
                        // through onReceiveTaskState.
                        if (mPresenter != null && model != null && !TextUtils.isEmpty(model.id) && !TextUtils.isEmpty(model.version)) {
                            mPresenter.onReceiveOrder(model.id, model.version);
                        }
                    });
                } else if (model != null && model.isTaskExecutioning()) {
                    convertView.getRoot().setOnClickListener(v ->
                            ExecuteActivity.launch(v.getContext(), model.id));

                    // The label follows order_type: "1" and "2" get their own text, and any other
                    // value leaves the text as it was.
                    if ("1".equals(model.order_type)) {
                        convertView.mTaskBtn.setText("送达");
                    } else if ("2".equals(model.order_type)) {
                        convertView.mTaskBtn.setText("取走");
                    }
                    convertView.mTaskBtn.setOnClickListener(v -> {
                        if (mPresenter != null && model != null && !TextUtils.isEmpty(model.order_type) && !TextUtils.isEmpty(model.id)) {
                            // The order is fetched again before acting, and a cancellation wins
                            // over the button's own action, so a cancelled order never reaches the
                            // borrow or return call.
                            mPresenter.getOrderInfoWithProgress(model.id, data -> {
                                KLog.e("geolo", "presenter.getOrderInfo 再次判断订单的状态");
                                //取消拦截
                                if (data != null && data.order != null && data.order.isTaskCancel()) {
                                    // DELIVERY_FINISH reaches onTaskDeliveryCallback through the bus, which
                                    // stops polling and reloads the lists.
                                    onPostRefershData(HomeEventTypes.DELIVERY_FINISH);
                                    Toast.makeText(mContext, "订单被用户取消!!!", Toast.LENGTH_SHORT).show();
                                } else if ("1".equals(model.order_type)) {
                                    // order_type "1" goes to onTaskDeliveryBorrow and "2" to
                                    // onTaskDeliveryReturn; any other value does nothing after the
                                    // fetch.
                                    mPresenter.onTaskDeliveryBorrow(model.id);
                                } else if ("2".equals(model.order_type)) {
                                    mPresenter.onTaskDeliveryReturn(model.id);
                                }
                            });
                        }
                    });
                } else {
                    // Any other status gets no action, so a recycled row keeps none of another
                    // order's.
                    convertView.getRoot().setOnClickListener(null);
                    convertView.mTaskBtn.setText("");
                    convertView.mTaskBtn.setOnClickListener(null);
                }
            }
        };
        mViewBinding.mTaskListRV.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.mTaskListRV.setHasFixedSize(true);
        mViewBinding.mTaskListRV.setItemAnimator(new DefaultItemAnimator());
        // The list and register-step layouts start hidden; the load methods reveal the task
        // layout, and the REFRESH_DATA handler branches on which one is visible.
        mViewBinding.mTaskListRV.setAdapter(mAdapter);
        mViewBinding.mTaskLayout.setVisibility(View.GONE);
        mViewBinding.mRegisterStepLayout.getRoot().setVisibility(View.GONE);
        // Both earnings views share one rule: open EarningActivity when certified, otherwise show
        // the certification prompt.
        mViewBinding.mEarningsTodayLayout.setOnClickListener(v -> {
            if (hasCert) {
                EarningActivity.launch(v.getContext());
            } else {
                showCert();
            }
        });
        mViewBinding.todayMoneyId.setOnClickListener(v -> {
            if (hasCert) {
                EarningActivity.launch(v.getContext());
            } else {
                showCert();
            }
        });

    }

    /**
     * Hands the presenter its context, this view and the model; the presenter calls in initView
     * depend on it.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * The unread badge is shown again on every resume once the binding exists; only the mail icon
     * click hides it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mViewBinding != null) {
            mViewBinding.hasNewMsgTV.setVisibility(View.VISIBLE);
        } else if (mViewBinding != null) {
            mViewBinding.hasNewMsgTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadRegisterState(HomeRegisterStateModel model) {
        // A null response changes nothing, so hasCert and the apply button keep their previous
        // setup.
        if (model == null) {
            return;
        }
        //更新用户消息
        if (model.getUser() != null) {
            // Each part of the response is cached before the button is configured, so screens
            // opened from here read fresh data.
            UserInfo.updateUserBean(getActivity(), model.getUser());
        }
        if (model.app != null) {
            UserInfos.updateUserBean(getActivity(), model.app);
        }
        // The invitor cache is written with null when absent, so an inviter from an earlier
        // response does not linger.
        if (model.invitor != null) {
            InvitorInfo.updateInvitorInfo(getActivity(), model.invitor);
        } else {
            InvitorInfo.updateInvitorInfo(getActivity(), null);
        }
        if (model.getRunner() != null) {
            // The push alias is bound to the runner id each time runner data arrives, and a
            // UserEventModel(0) event is then posted on the event bus.
            RunnerBean.updateRunnerBean(getActivity(), model.getRunner());
            //这里为啥不放到登陆成功的操作中来
            if (RunnerBean.getInstance(getActivity()) != null) {
                KLog.e("push绑定状态：" + "Alias:" + RunnerBean.getInstance(getActivity()).id);
                JPushInterface.setAlias(getActivity(), 1, RunnerBean.getInstance(getActivity()).id);
            }
            EventBus.getInstance().postEvent(new UserEventModel(0));
        }
        // The NONE, FAIL and CHECKING branches differ only in the button label: all three clear
        // hasCert and open CertificationFragment. A state outside the four leaves the button as it
        // was.
        if (model.getRegisterState() == HomeStateTypes.NONE) {
            hasCert = false;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_certing_str));
            mViewBinding.applyId.setText("立即认证身份");
            mViewBinding.applyId.setOnClickListener(v -> {
                // On success the fragment's callback asks for the register info again, which
                // brings the new state back through the view to redraw the button.
                start(CertificationFragment.getInstance(success -> {
                    if (success) {
                        //刷新首页数据(同步registerState)
                        mPresenter.getRegisterInfo();
                    }
                }, model.getRunner(), model.invitor));
            });

        } else if (model.getRegisterState() == HomeStateTypes.FAIL) {
            hasCert = false;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_certing_str));
            mViewBinding.applyId.setText("立即认证身份");
            mViewBinding.applyId.setOnClickListener(v -> {
                start(CertificationFragment.getInstance(success -> {
                    if (success) {
                        //刷新首页数据(同步registerState)
                        mPresenter.getRegisterInfo();
                    }
                }, model.getRunner(), model.invitor));
            });

        } else if (model.getRegisterState() == HomeStateTypes.CHECKING) {
            hasCert = false;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_certing_str));
            mViewBinding.applyId.setText("资料审核中");
            mViewBinding.applyId.setOnClickListener(v -> {
                start(CertificationFragment.getInstance(success -> {
                    if (success) {
                        //刷新首页数据(同步registerState)
                        mPresenter.getRegisterInfo();
                    }
                }, model.getRunner(), model.invitor));
            });

        } else if (model.getRegisterState() == HomeStateTypes.PASS) {
            // Only PASS sets hasCert; the button then leads to the task list when location
            // permission and GPS are both available.
            hasCert = true;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_cert_str));
            mViewBinding.applyId.setText("开始抢单");
            mViewBinding.applyId.setOnClickListener(v -> {
                //有定位权限且GPS开启时进入任务列表
                if (mPresenter.hasLocationPermissionAndGps()) {
                    TaskListActivity.launch(getActivity(), 0);
                } else {
                    // isShowGps is cleared so the GPS dialog appears even if it was shown before.
                    isShowGps = false;
                    isOpenGPS(false);
                }
            });
        }
    }

    @Override
    public void loadInventory(HomeModel model) {
        // The four day figures are copied straight from HomeModel, so the presenter must pass a
        // non-null model.
        mViewBinding.todayMoneyId.setText(model.dayPrice);
        mViewBinding.mEarningsTodayTV.setText(model.dayDiscount);
        mViewBinding.mChargerBabyNumTV.setText(model.dayRunnerProfit);
        mViewBinding.mChargerLineTV.setText(model.dayCount);
    }

    /**
     * 加载任务列表
     *
     * @param list
     */
    @Override
    public void loadTaskList(List<HomeTaskModel> list) {
        //开始判断是否有正在执行中的任务
        if (list == null || list.isEmpty()) {
            // A null or empty list both clear the rows and show the empty image, but only a
            // non-null empty list resets the receiving flag and asks for the switch status. This
            // branch does not reveal mTaskLayout.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mViewBinding.mTaskNullIV.setVisibility(View.VISIBLE);
            mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.GONE);
            if (list != null) {
                mPresenter.isStartReceiveTask = false;
                mPresenter.getFlasherStatus(false);
            }
        } else {
            // A non-empty list reveals the task layout and swaps in the new rows.
            mViewBinding.mTaskLayout.setVisibility(View.VISIBLE);
            mViewBinding.mTaskNullIV.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 已经开始接单加载任务列表
     *
     * @param list
     */
    @Override
    public void loadReceivedTaskList(List<HomeTaskModel> list) {

        // A null list, an empty list or a null first item all count as having no active task: the
        // retry button shows and the start/stop switch hides.
        mViewBinding.mTaskLayout.setVisibility(View.VISIBLE);
        if (list == null || list.isEmpty() || list.get(0) == null) {
            mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.VISIBLE);
            mViewBinding.mTaskNullIV.setVisibility(View.GONE);
            mViewBinding.mTaskStatusBtn.setVisibility(View.GONE);
            mList.clear();
            mAdapter.notifyDataSetChanged();
            //重新获取任务中的列表
            mViewBinding.mReGetReceivedTaskBtn.setOnClickListener(v -> {
                if (ProcessUtil.isProcessing(500)) {
                    return;
                }
                // The retry button hides itself before the refresh request, so a second request
                // needs the list to come back empty again.
                mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.GONE);
                //请求刷新页面
                mPresenter.getFlasherStatus(true);
            });
        } else {
            //更新状态
            mViewBinding.mTaskStatusBtn.setVisibility(View.GONE);
            mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.GONE);
            mViewBinding.mTaskNullIV.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            // Any earlier poll is stopped first. interval(0, 2000) fires at once and then every 2
            // s (0, 2000, 4000 ms), on the main thread, and always checks the first order's id
            // taken from this list.
            stopCheckOrderInfoDisposable();
            //每2秒轮询一次订单状态
            checkOrderInfoDisposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                getOrderInfo(list.get(0).id);
            });
        }
    }


    /**
     * Keeps the presenter's flag and the switch button in step. With isStart true the button reads
     * as stop and calls onStateCloseTask; with false it calls onStateStartTask.
     */
    @Override
    public void updateTaskSwitchState(boolean isStart) {
        mPresenter.setStartReceiveTask(isStart);
        mViewBinding.mTaskLayout.setVisibility(View.VISIBLE);
        //接单任务列表是否显隐藏
        mViewBinding.mTaskStatusBtn.setVisibility(View.VISIBLE);
        //设置title信息
        mViewBinding.mTaskStatusBtn.setText(isStart ? "结束接单" : "开始接单");
        //设置状态背景
        mViewBinding.mTaskStatusBtn.setBackgroundResource(isStart ? R.drawable.btn_bg_01 : R.drawable.btn_bg);
        //添加按钮事件
        mViewBinding.mTaskStatusBtn.setOnClickListener(isStart ? v -> mPresenter.onStateCloseTask() : v -> mPresenter.onStateStartTask());

    }


    /**
     * The message is toasted on both outcomes, and showMsg skips it when empty. On success the
     * order screen opens and the order is checked once right away; the repeating poll starts only
     * when a received list arrives.
     */
    @Override
    public void onReceiveTaskState(boolean success, String orderId, String msg) {
        showMsg(msg);
        if (success) {
            ExecuteActivity.launch(mContext, orderId);
            getOrderInfo(orderId);
        }
    }

    /**
     * The poll is stopped before the rows are cleared so no later tick runs against the emptied
     * list; then the day figures and the receiving status are reloaded. It is reached from
     * getOrderInfo, the DELIVERY_FINISH event and the presenter.
     */
    @Override
    public void onTaskDeliveryCallback() {
        stopCheckOrderInfoDisposable();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.onGetInventoryData();
        mPresenter.getFlasherStatus(true);
    }

    /**
     * An empty id is ignored. A null response or order, or any status other than cancelled or
     * completed, leaves the poll running.
     */
    private void getOrderInfo(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        //判断当前订单是否取消
        mPresenter.getOrderInfo(orderId, model -> {
            if (model != null && model.order != null) {
                // Cancelled and completed orders are handled the same way: reset this screen, tell
                // ExecuteFragment to refresh its view, and toast a status message.
                if (model.order.isTaskCancel()) {
                    onTaskDeliveryCallback();
                    //通知刷新当前订单执行列表
                    ExecuteFragment.onPostPoPEvent();
                    showMsg("订单被用户取消!!!");
                } else if (model.order.isTaskComplete()) {
                    onTaskDeliveryCallback();
                    //通知刷新当前订单执行列表
                    ExecuteFragment.onPostPoPEvent();
                    showMsg("订单已完成!!!");
                }

            }
        });
    }

    /**
     * Safe to call repeatedly; the field is nulled only when a live poll is disposed.
     */
    private void stopCheckOrderInfoDisposable() {
        if (checkOrderInfoDisposable != null && !checkOrderInfoDisposable.isDisposed()) {
            checkOrderInfoDisposable.dispose();
            checkOrderInfoDisposable = null;
        }
    }

    /**
     * 各种提醒
     */
    @Override
    public void isOpenGPS(boolean isOpen) {
        //关闭dialog
        if (isOpen) {
            // The dismiss listener is removed before dismissing, so closing here runs no dismiss
            // callback, and the dialog is dropped.
            if (mGPSDialog != null) {
                mGPSDialog.setOnDismissListener(null);
                mGPSDialog.dismiss();
                mGPSDialog = null;
            }

        } else {
            // isShowGps makes the dialog show only once until something clears the flag, such as
            // the start button in loadRegisterState.
            if (!isShowGps) {
                if (mGPSDialog == null) {
                    mGPSDialog = new CommonAlertDialog.Builder(mContext).setTitle("提示")
                            .setMessage("无法提供精确的定位服务，请开启GPS以及位置权限！")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel only dismisses and keeps the dialog object, so a
                                    // later prompt reuses it.
                                    mGPSDialog.dismiss();

                                }
                            })
                            .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the system location settings; the dialog stays open
                                    // and isShowGps stays true.
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            })
                            .setOnDismissListener(dialog -> {

                            })
                            .setCanceledOnTouchOutside(true).create();
                }
                // The isShowing check avoids showing the reused dialog twice.
                if (mGPSDialog != null && !mGPSDialog.isShowing()) {
                    mGPSDialog.show();
                    isShowGps = true;
                }
            }
        }


    }

    @Override
    public void showMsg(String msg) {
        // Null and empty messages are dropped, so callers can pass a server message straight
        // through.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The subscription lives on the presenter's RxManage under REFERSH_DATA; a null or non-Integer
     * payload is ignored before mapping it to a HomeEventTypes value.
     */
    private void onRegisterEventBus() {
        //刷新任务列表
        mPresenter.mRxManage.on(REFERSH_DATA, obj -> {
            if (obj == null || !(obj instanceof Integer)) {
                return;
            }
            switch (HomeEventTypes.HomeEventypeUtil.getValue((Integer) obj)) {
                case HomeEventTypes.REFRESH_DATA:
                    if (mViewBinding == null) {
                        return;
                    }
                    // REFRESH_DATA refreshes the inventory when the task layout is visible. It advances
                    // the register step only when the register layout is visible instead.
                    if (mViewBinding.mTaskLayout.getVisibility() == View.VISIBLE) {
                        //获取额度
                        if (mPresenter != null) {
                            mPresenter.onGetInventoryData();
                        }
                    } else if (mViewBinding.mRegisterStepLayout.getRoot().getVisibility() == View.VISIBLE) {
                        if (mPresenter != null) {
                            mPresenter.onUpdateRegisterStepThree();
                        }
                    }
                    break;
                // DELIVERY_FINISH resets the screen even when neither layout is visible.
                case HomeEventTypes.DELIVERY_FINISH:
                    onTaskDeliveryCallback();
                    break;
            }
        });
    }

    //刷新任务列表发送广播
    public static void onPostRefershData(@HomeEventTypes int mode) {
        // Static so other screens can post without a fragment reference; mode must be a
        // HomeEventTypes value, which is then routed by the switch in onRegisterEventBus.
        new RxManage().post(REFERSH_DATA, mode);
    }

    /**
     * Only onDrawerSlide changes anything, by driving slideAnim; the other callbacks just log.
     */
    private void initDrawerLayout() {
        mViewBinding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                Log.i("lenve", "onDrawerStateChanged");
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                slideAnim(drawerView, slideOffset);
                Log.i("lenve", "onDrawerSlide" + slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Log.i("lenve", "onDrawerOpened");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.i("lenve", "onDrawerClosed");
            }
        });
    }

    /**
     * With scale = 1 - slideOffset: when closed (offset 0) the content is at 1.0 and untranslated
     * while the drawer sits at 0.7 scale and 0.6 alpha. At offset 0.5 the content is 0.9 and
     * shifted half a drawer width, and the drawer is 0.85 and 0.8. When open (offset 1) the
     * content is 0.8 and shifted a full drawer width, and the drawer is 1.0 and 1.0.
     */
    private void slideAnim(View drawerView, float slideOffset) {
        // Child 0 of the DrawerLayout is taken as the main content that moves aside.
        View mContent = mViewBinding.drawerLayout.getChildAt(0);// get main content view
        float scale = 1 - slideOffset;
        float rightScale = 0.8f + scale * 0.2f;
        float rightScaleOffset = 1 - 0.3f * scale;

        ViewHelper.setScaleX(drawerView, rightScaleOffset);
        ViewHelper.setScaleY(drawerView, rightScaleOffset);
        float alpha = 0.6f + 0.4f * (1 - scale);
        ViewHelper.setAlpha(drawerView, alpha);
        //按抽屉宽度比例移动主内容
        ViewHelper.setTranslationX(mContent, drawerView.getMeasuredWidth() * (1 - scale));
        // The pivot sits at the left edge, halfway down, so the content shrinks toward its left
        // middle while it slides right.
        ViewHelper.setPivotX(mContent, 0.f);
        ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
        mContent.invalidate();
        ViewHelper.setScaleX(mContent, rightScale);
        ViewHelper.setScaleY(mContent, rightScale);

    }

    /**
     * 开始定位计时
     */
    @Override
    public void startTimeCounter() {
        // Any running timer is cancelled first, so a call restarts the full 10 s countdown instead
        // of adding a second timer.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }

        if (mVerifyTimeCounter == null) {
            // 10 000 ms total with a 1000 ms tick; onTick does nothing, so only onFinish at 10 s
            // matters.
            mVerifyTimeCounter = new VerifyTimeCounter(1000 * 10, 1000);
            mVerifyTimeCounter.start();
        }
    }

    /**
     * 停止定位计时
     */
    @Override
    public void stopTimeCounter() {
        // The field is nulled after cancelling so hasStartTimeCounter then reports false.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
    }

    @Override
    public boolean hasStartTimeCounter() {
        return mVerifyTimeCounter != null;
    }

    /**
     * isBind is unboxed here, so the caller must pass a non-null value.
     */
    @Override
    public void loadThirdBind(Boolean isBind) {
        if (isBind) {
            //隐藏未绑定弹窗
            mViewBinding.mNoBindWX.setVisibility(View.GONE);
        } else {//未绑定微信账号，需要绑定窗口，让用户选择去绑定或者取消
            //为了拦截点击事件,以防下层的用户点击穿透提示框
            mViewBinding.mNoBindWX.setOnClickListener(v -> {

            });
            mViewBinding.mNoBindWX.setVisibility(View.VISIBLE);
            // Binding is done in the settings screen; the overlay stays up until a later call
            // passes true.
            mViewBinding.btnNegative.setOnClickListener(v -> {
                //去绑定
                SettingActivity.launch(getActivity());
            });
        }

    }

    /**
     * Cancel and dismiss do nothing; the positive button opens CertificationActivity.
     */
    public void showCert() {
        CustomAlertDialogUtils.showCustomAlertDialog(getActivity(), "认证提醒", "请先认证通过后重试！", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, "认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CertificationActivity.launch(getActivity());
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        }, true);
    }


    //定位定时器，每十秒请求一次坐标点
    private class VerifyTimeCounter extends CountDownTimer {
        /**
         * An inner class, so onFinish can reach mPresenter and restart through the fragment's
         * startTimeCounter.
         */
        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        private void stop() {
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            //计时结束时请求一次坐标点
            //游客則不提交位置信息
            if (!new ApiConfig().getIsVisitors(getActivity())) {
                mPresenter.onUpdateLocation();
                //重新开计时器
                startTimeCounter();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Stops the 2 s poll and the 10 s position timer so that no order callbacks arrive after
        // the fragment is destroyed.
        if (checkOrderInfoDisposable != null && !checkOrderInfoDisposable.isDisposed()) {
            checkOrderInfoDisposable.dispose();
        }
        stopTimeCounter();
        super.onDestroy();
    }
}
