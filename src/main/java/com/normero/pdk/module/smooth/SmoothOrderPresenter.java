package com.normero.pdk.module.smooth;

public class SmoothOrderPresenter extends SmoothOrderContract.Presenter{

    public SmoothOrderPresenter(){

    }

    @Override
    public void request(String value) {
        // The subscription is tracked in mRxManage. Success shows "suc" and errors are only
        // printed.
        mRxManage.add(mModel.request(value).subscribe(s->{
            mView.showMsg("suc");
        },e->{
            e.printStackTrace();
        }));
    }

}
