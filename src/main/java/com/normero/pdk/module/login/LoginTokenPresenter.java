/*
 * Sends identity-check requests through the model and passes each reply to the view: getToken and
 * getResult build a request map, and getRegisetr asks for registration info. Each subscription is
 * added to mRxManage. Any error goes to showMsg with its own message, or with a fixed fallback
 * text when that message is empty.
 */
package com.normero.pdk.module.login;

import android.text.TextUtils;

import java.util.HashMap;

public class LoginTokenPresenter extends LoginTokenContract.Presenter {

    @Override
    public void getToken(String name, String idNum, String bizId) {

        // Untyped map whose keys are the request field names; null arguments are stored as null
        // values.
        HashMap map = new HashMap();
        map.put("Name", name);
        map.put("IDCardNum", idNum);
        map.put("BizID", bizId);

        mRxManage.add(mModel.getToken(map).subscribe(
                s -> mView.token(s)
                , e -> mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "获取认证token失败"))
        );
    }

    @Override
    public void getResult(String bizId) {

        HashMap map = new HashMap();
        map.put("BizID", bizId);

        mRxManage.add(mModel.getResult(map).subscribe(
                s -> mView.resule(s)
                , e -> mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "获取认证结果失败"))
        );
    }

    @Override
    public void getRegisetr() {

        mRxManage.add(mModel.getRegisterInfo().subscribe(
                s -> mView.register(s)
                , e -> mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "获取认证状态失败"))
        );
    }

}
