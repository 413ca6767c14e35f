package com.normero.pdk.module.inventory;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every subscription is handed to mRxManage; the callbacks check mView because the view may be
 * gone (or, for the activity's own presenter, never set) before the response arrives.
 */
public class InventoryPresenter extends InventoryContract.Presenter {

    @Override
    public void request(String id) {
        // The response is ignored and errors are only printed.
        mRxManage.add(mModel.request(id).subscribe(result -> {

        }, Throwable::printStackTrace));
    }

    @Override
    public void loadPage(int page, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "30");
        params.put("battery_good_id", id);
        mRxManage.add(mModel.getInventoryLog(params).doOnSubscribe(disposable -> {
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            mView.loadPageSuccess(result);
        }, e -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            mView.loadPageFaild();
        }));
    }

    @Override
    public void getInventoryInfo() {
        mRxManage.add(mModel.getInventoryInfo().doOnSubscribe(disposable -> {
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            mView.onRefershInventoryInfo(result);
        }, e -> {
            if (mView == null) return;
            mView.hideWaitProgress();
        }));
    }

    /**
     * Moves goods in from (type "1") or out to (type "2") the operation point orgCode. Success is
     * reported through the view's onSuccess; a failure hands the server's message (or a fixed
     * text) to onFail.
     */
    public void onAllocate(String type, String orgCode, ArrayList<InventoryModel> goods, Consumer<String> onFail) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("org_code", orgCode);
        params.put("goods", goods);
        mRxManage.add(mModel.onAllocate(params).doOnSubscribe(disposable -> {
            if (mView == null) return;
            mView.showWaitProgress();
        }).subscribe(result -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            mView.onSuccess();
        }, e -> {
            if (mView == null) return;
            mView.hideWaitProgress();
            onFail.accept(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "调拨失败，请稍候重试！");
        }));
    }
}
