package com.normero.pdk.module.reason;

import android.text.TextUtils;

 public class ReasonPresenter extends ReasonContract.Presenter {

     @Override
     public void request(String orderCode) {
         // The subscription is tracked in mRxManage. An error shows its own message when it has
         // one, otherwise the fixed fallback text.
         mRxManage.add(mModel.request(orderCode).subscribe(model -> {
             mView.showMsg("suc");
         }, e -> mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "加载数据异常，请稍候重试！")));
     }
 }
