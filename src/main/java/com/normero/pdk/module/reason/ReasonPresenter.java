package com.normero.pdk.module.reason;

 public class ReasonPresenter extends ReasonContract.Presenter {

     @Override
     public void request(String orderCode) {
         // The subscription is tracked in mRxManage. Errors are only printed, and the view hears
         // nothing.
         mRxManage.add(mModel.request(orderCode).subscribe(model -> {
             mView.showMsg("suc");
         }, Throwable::printStackTrace));
     }
 }
