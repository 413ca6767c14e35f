package com.normero.pdk.module.smooth;

import android.text.TextUtils;

public class SmoothOrderPresenter extends SmoothOrderContract.Presenter{

    public SmoothOrderPresenter(){

    }

    @Override
    public void request(String value) {
        // The subscription is tracked in mRxManage. Success shows "suc"; an error shows its own
        // message when it has one, otherwise the fixed fallback text.
        mRxManage.add(mModel.request(value).subscribe(s->{
            mView.showMsg("suc");
        },e->{
            mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "加载数据异常，请稍候重试！");
        }));
    }

}
