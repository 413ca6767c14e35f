/*
 * Turns view requests into model calls and relays the results to the view. Each method subscribes
 * to a model observable and adds the subscription to mRxManage. Four of the five show a wait
 * indicator on subscribe and hide it on success or error. Callbacks that touch the view check
 * mView first, so results arriving after the view is gone are dropped.
 */
package com.normero.pdk.module.earning;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class EarningPresenter extends EarningContract.Presenter {
    @Override
    public void request(String code) {
        // Only the success signal reaches the view; errors are printed and no progress indicator
        // is used.
        mRxManage.add(mModel.request(code).subscribe(result -> {
            if (mView == null) return;
            mView.onSuccess();
        }, Throwable::printStackTrace));
    }

    @Override
    public void getTotalIncome() {
        mRxManage.add(mModel.getTotalIncome().doOnSubscribe(subscription ->{
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            // One response fills both header fields: price as total income and money as balance.
            mView.onLoadTotalIncome(result.price);
            mView.onLoadBalance(result.money);
        }, e -> {
            e.printStackTrace();
            if (mView == null) return;
            mView.hideWaitProgress();
        }));
    }

    @Override
    public void getBalance() {
        mRxManage.add(mModel.getBalance().doOnSubscribe(subscription ->{
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            // A null response or a missing or null balance entry shows 0; other values become text
            // by concatenation, e.g. 12.5 becomes "12.5".
            if (result == null || !result.containsKey("balance")) {
                mView.onLoadBalance("0");
                return;
            }
            Object balance = result.get("balance");
            if (balance != null) {
                mView.onLoadBalance(balance + "");
            } else {
                mView.onLoadBalance("0");
            }
        }, e -> {
            if (mView == null) return;
            mView.hideWaitProgress();
        }));
    }

    @Override
    public void getDepositValue() {
        HashMap parameters = Maps.newHashMap();
        // Asks for the TALENT_DEPOSIT entries and reports the code of the first one.
        parameters.put("type", "TALENT_DEPOSIT");
        mRxManage.add(mModel.getDepositValue(parameters).doOnSubscribe(subscription ->{
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            // An empty list, a first entry without a code, or a failed request all report an empty
            // string.
            if (result != null && !result.isEmpty()) {
                HashMap map = result.get(0);
                if (map != null && map.containsKey("code")) {
                    mView.onLoadDepositValue(String.valueOf(map.get("code")));
                } else {
                    mView.onLoadDepositValue("");
                }
            } else {
                mView.onLoadDepositValue("");
            }
            mView.hideWaitProgress();
        }, e -> {
            if (mView != null) {
                mView.onLoadDepositValue("");
                mView.hideWaitProgress();
            }
            e.printStackTrace();
        }));
    }

    @Override
    public void loadPage(int page) {
        HashMap parameters = new HashMap();
        // Page numbers go out as strings, with a fixed size of 30 rows per page.
        parameters.put("page", page + "");
        parameters.put("size", "30");
        mRxManage.add(mModel.getPaymentLog(parameters).doOnSubscribe(subscription ->{
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            // The view updates its list and mPage before the indicator is hidden.
            mView.loadPageSuccess(result);
            mView.hideWaitProgress();
        }, e -> {
            if (mView != null){
                // Errors still call back, so the view can stop its refresh and load-more
                // indicators.
                mView.loadPageFaild();
                mView.hideWaitProgress();
            }
            e.printStackTrace();
        }));
    }
}
