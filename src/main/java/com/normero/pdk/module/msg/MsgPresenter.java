/*
 * Drives the message screen. Each call builds an Observable, subscribes the view's callbacks to it
 * and registers the subscription with mRxManage. loadPage brackets the fetch with showWaitProgress
 * and hideWaitProgress, and it reports the outcome through loadPageSuccess or loadPageFaild.
 */
package com.normero.pdk.module.msg;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class MsgPresenter extends MsgContract.Presenter {

    @Override
    public void request(String id) {
        // Success shows the fixed text "suc". An error shows the throwable's message, or a fixed
        // fallback text when that message is empty or null.
        mRxManage.add(mModel.request(id).subscribe(model -> mView.showMsg("suc"), throwable -> mView.showMsg(!TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "加载数据异常，请稍候重试！")));
    }

    @Override
    public void loadPage(int page) {
        // The server gets page as a string and a fixed page size of 30.
        HashMap params = new HashMap();
        params.put("page",String.valueOf(page));
        params.put("size","30");
        mView.showWaitProgress();
        // This fetch builds its own MsgModule instead of using mModel.
        mRxManage.add(new  MsgModule().getSystemMsgList(params).subscribe(new Consumer<ArrayList<NoticeModel>>() {
            @Override
            public void accept(ArrayList<NoticeModel> data) throws Exception {
                // Both callbacks hide the progress before reporting, so the wait indicator closes
                // on success and failure alike.
                mView.hideWaitProgress();
                mView.loadPageSuccess(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideWaitProgress();
                mView.loadPageFaild();
            }
        }));
    }
}
