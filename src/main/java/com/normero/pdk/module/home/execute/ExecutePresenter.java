/*
 * Loads one order for the execute screen and carries out its delivery or take-away through the
 * home model's order calls. Each request is one Rx chain kept in mRxManage. Both chains show the
 * wait dialog when subscribed and hide it on success or error, before passing the order or a
 * message to the view.
 */
package com.normero.pdk.module.home.execute;

import android.text.TextUtils;

import com.normero.pdk.module.home.main.HomeTaskModel;

import io.reactivex.Observable;

/**
 * The callbacks check mView because the view may be gone by the time a response arrives.
 */
public class ExecutePresenter extends ExecuteContract.Presenter {

    @Override
    public void getOrderInfo(String orderId) {
        // The model, even null, goes straight to loadOrderInfo, which returns early when there is
        // no order.
        mRxManage.add(mModel.getOrderInfo(orderId)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(model -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.loadOrderInfo(model);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // The throwable's own message is shown when it has one, otherwise the
                        // fixed fallback.
                        mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "获取订单信息失败");
                    }
                }));
    }

    /**
     * The order status is fetched again first, so an order the user cancelled meanwhile is not
     * delivered. order_type "1" is delivered (借货), "2" taken away (退货).
     */
    @Override
    public void onTaskDelivery(String orderId, String orderType) {
        mRxManage.add(mModel.getOrderInfo(orderId)
                .flatMap(model -> {
                    // Only an order that is known to be cancelled stops the chain; a null model or
                    // order lets the delivery go ahead.
                    if (model != null && model.order != null && model.order.isTaskCancel()) {
                        // A distinct exception type lets the error handler tell cancellation apart
                        // from a network or server failure.
                        return Observable.<HomeTaskModel>error(new OrderCancelException());
                    }
                    // "2" takes the return call; any other value, null included, takes the borrow
                    // delivery.
                    if ("2".equals(orderType)) {
                        return mModel.onTaskDeliveryReturn(orderId);
                    }
                    return mModel.onTaskDeliveryBorrow(orderId);
                })
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe((HomeTaskModel model) -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.onTaskDeliveryCallback();
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // On cancellation the screen shows why and closes as after a delivery; on
                        // any other error it stays open so the runner can tap again.
                        if (e instanceof OrderCancelException) {
                            mView.showMsg("订单被用户取消!!!");
                            mView.onTaskDeliveryCallback();
                        } else {
                            mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "操作失败，请稍候重试！");
                        }
                    }
                }));
    }

    /**
     * Ends the delivery chain when the order turns out to be cancelled.
     */
    private static class OrderCancelException extends Exception {
    }
}
