/*
 * Requests one page of withdrawal rows from the model and reports the result to the view; the
 * subscription is tracked in mRxManage.
 */
package com.normero.pdk.module.withdrawalflow;

import java.util.HashMap;

public class WithdrawalFlowPresenter extends WithdrawalFlowContract.Presenter {
    @Override
    public void loadPage(int page) {
        HashMap queryParams = new HashMap();
        queryParams.put("page", String.valueOf(page));
        queryParams.put("size", "30");
        mRxManage.add(mModel.lisForPage(queryParams).doOnSubscribe(disposable -> {
            // Each callback checks mView, so a response that arrives after the view is gone
            // touches nothing.
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(listPay -> {
            if (mView != null) {
                // The rows are delivered before the progress indicator is hidden; the failure path
                // uses the same order and also prints the error.
                mView.loadPageSuccess(listPay);
                mView.hideWaitProgress();
            }
        }, throwable -> {
            if (mView != null) {
                mView.loadPageFaild();
                mView.hideWaitProgress();
            }
            throwable.printStackTrace();
        }));
    }
}
