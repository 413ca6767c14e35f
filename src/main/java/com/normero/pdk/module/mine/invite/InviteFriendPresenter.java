/*
 * Chains two requests. getDimensionUrl fetches the user info, builds an invite link from it, then
 * asks the server for a QR image of that link, and shows the view's progress indicator around the
 * whole chain. request shows a short success or error message. Each subscription is added to
 * mRxManage.
 */
package com.normero.pdk.module.mine.invite;

import android.text.TextUtils;

import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

public class InviteFriendPresenter extends InviteFriendContract.Presenter {

    /**
     * 请求
     *
     * @param id
     */
    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(baseResponseModel -> mView.showMsg("suc"), e -> mView.showMsg(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "加载数据异常，请稍候重试！")));
    }

    @Override
    public void getDimensionUrl() {
        // A one-element array lets the lambdas write the link in flatMap and read it in the
        // success callback. It stays empty if user info never arrives.
        String[] inviteUrl = {""};
        mRxManage.add(mModel.getUserInfo().flatMap(userInfo -> {
            if (mView != null) {
                mView.loadUserInfo(userInfo);
            }
            if (userInfo != null) {
                // For example, user_id 7 and user_name Tom give the base URL followed by
                // register.html?invitor=7&name=Tom.
                inviteUrl[0] = new ApiConfig().getBaseUrl() + "register.html?invitor=" + userInfo.user_id + "&name=" + userInfo.user_name;
                return mModel.getDimensionUrl(inviteUrl[0]);
            } else {
                // A null user becomes an error, so the error branch hides progress and shows this
                // message.
                return Observable.error(new Exception("获取用户信息失败!!!"));
            }
        })
        .doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        })
        .subscribe(qrModel -> {
            if (mView != null) {
                mView.loadDimensionUrl(inviteUrl[0], qrModel.getUrl());
                mView.hideWaitProgress();
            }
        }, e -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "获取二维码失败，请稍候重试！");
            }
        }));
    }
}
