/*
 * Subscribes to the model's observables, registers each subscription with mRxManage, and passes
 * results or error messages to the view.
 */
package com.normero.pdk.module.rank;

import android.text.TextUtils;

public class PtrankPresenter extends PtrankContract.Presenter {

    @Override
    public void request(String id) {
        // On success it only shows "suc"; the response body is not read.
        mRxManage.add(mModel.request(id).subscribe(model -> mView.showMsg("suc"), e -> {
            e.printStackTrace();
            if (mView != null) mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "操作失败，请稍候重试！");
        }));
    }

    @Override
    public void paiHangBang() {
        if(mView != null){
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.paiHangBang().subscribe(model -> {
            mView.hideWaitProgress();
            // Only code "1" counts as success; any other code gives neither a list nor a message.
            if(model != null && model.code.equals("1")){
                mView.loadDataBeanList(model.data.data);
            }
        }, e -> {
            mView.hideWaitProgress();
            mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage()))?e.getMessage():"获取排行版信息失败，请稍候重试！");
        }));
    }
}
