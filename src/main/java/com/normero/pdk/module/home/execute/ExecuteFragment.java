/*
 * Shows one accepted order (type, id, address, prices) and lets the runner deliver it or take it
 * away. initView reads the order id from the arguments, listens for the pop event and asks
 * ExecutePresenter for the order. The presenter answers through loadOrderInfo, showMsg and
 * onTaskDeliveryCallback. The screen closes either from that callback or when onPostPoPEvent is
 * posted.
 */
package com.normero.pdk.module.home.execute;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ExecuteFragmentBinding;
import com.normero.pdk.databinding.ExecuteOrderLayoutBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeModule;
import com.normero.pdk.module.home.main.HomeTaskModel;
import com.normero.pdk.module.model.UserOrderModel;
import com.normero.pdk.module.utils.ProcessUtil;
import com.normero.pdk.module.utils.StringUtils;
import com.google.common.base.Strings;

//执行订单
@ActivityFragmentInject(
        contentViewId = R.layout.execute_fragment
)
public final class ExecuteFragment extends BasePTFragment<ExecutePresenter, HomeModule> implements ExecuteContract.View {

    /**
     * The key posted by onPostPoPEvent and listened for in initView; both sides must use this same
     * string.
     */
    private static final String EVENT_POP = "_ExecuteFragment_EVENT_POP";

    private ExecuteFragmentBinding mViewBinding;
    private String orderId;

    /**
     * The order id is kept in the arguments, so it survives the fragment being recreated.
     */
    public static ExecuteFragment getInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        ExecuteFragment fragment = new ExecuteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (ExecuteFragmentBinding) binding;
        mViewBinding.mHeadLayout.actionbarTitle.setText("执行订单");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        // Without arguments the id is "", and getOrderInfo is still called with it.
        orderId = getArguments() != null ? getArguments().getString("orderId") : "";
        // The home screen posts this when it sees the order cancelled or completed.
        mPresenter.mRxManage.on(EVENT_POP, obj -> {
            // The activity may already be gone or closing when the event arrives, so finish is
            // called only once and only on a live activity.
            if (_mActivity != null && !_mActivity.isFinishing()) {
                _mActivity.finish();
            }
        });
        // This runs inside initView, which the base class calls after initPresenter, so the
        // presenter already holds this view and the model.
        mPresenter.getOrderInfo(orderId);
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel were created by the base class from the type arguments
        // ExecutePresenter and HomeModule; this hands both, with the context, to the presenter.
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * Closes the execute screen, if one is open (the order was cancelled or completed).
     */
    public static void onPostPoPEvent() {
        new RxManage().post(EVENT_POP, null);
    }

    @Override
    public void showMsg(String msg) {
        // A response can arrive after the view is destroyed, and an empty message would show a
        // blank toast, so both cases are skipped.
        if (getView() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the order; the action button appears only while the order is in execution.
     */
    @Override
    public void loadOrderInfo(UserOrderModel model) {
        HomeTaskModel order = model == null ? null : model.order;
        if (order == null) {
            return;
        }
        ExecuteOrderLayoutBinding orderLayout = mViewBinding.mOrderLayout;
        orderLayout.mOrderTypeTV.setText(Strings.nullToEmpty(order.getOrderTypeName()));
        orderLayout.mOrderIdTV.setText(Strings.nullToEmpty(order.id));
        orderLayout.mAddressTV.setText(Strings.nullToEmpty(order.addr));
        // A missing total shows "0"; any other value goes through StringUtils.fm2.
        orderLayout.mPriceTV.setText(TextUtils.isEmpty(order.total_price) ? "0" : StringUtils.fm2(order.total_price));
        // The markup row is shown only when the order has a markup price.
        if (TextUtils.isEmpty(order.markup_price)) {
            orderLayout.mDescribePriceLayout.setVisibility(View.GONE);
        } else {
            orderLayout.mDescribePriceLayout.setVisibility(View.VISIBLE);
            orderLayout.mDescribePriceTV.setText(StringUtils.fm2(order.markup_price));
        }
        if (order.isTaskExecutioning()) {
            mViewBinding.mTaskBtn.setVisibility(View.VISIBLE);
            // order_type "2" is a return, labelled "取走"; every other type, including null, is a
            // delivery, labelled "送达".
            mViewBinding.mTaskBtn.setText("2".equals(order.order_type) ? "取走" : "送达");
            mViewBinding.mTaskBtn.setOnClickListener(v -> {
                // While ProcessUtil.isProcessing() reports true, the tap is dropped.
                if (ProcessUtil.isProcessing()) {
                    return;
                }
                // The listener keeps the order as loaded; the presenter fetches its status again
                // before acting on it.
                mPresenter.onTaskDelivery(order.id, order.order_type);
            });
        } else {
            mViewBinding.mTaskBtn.setVisibility(View.GONE);
            // An order that is neither executing, cancelled nor complete hides the button without
            // a message.
            if (order.isTaskCancel()) {
                showMsg("订单被用户取消!!!");
            } else if (order.isTaskComplete()) {
                showMsg("订单已完成!!!");
            }
        }
    }

    /**
     * This screen closes; the home screen's status poll sees the order ended, shows why and
     * reloads its lists.
     */
    @Override
    public void onTaskDeliveryCallback() {
        _mActivity.finish();
    }
}
