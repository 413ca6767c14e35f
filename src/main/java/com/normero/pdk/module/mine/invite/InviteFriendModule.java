/*
 * Implements the invite model. Each call builds a Retrofit service from InviteFriendService with a
 * new ApiConfig and applies RxSchedulers.io_main() to the resulting observable.
 */
package com.normero.pdk.module.mine.invite;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.model.QrModel;
import com.normero.pdk.module.model.UserInfo;

import io.reactivex.Observable;

public class InviteFriendModule implements InviteFriendContract.Model  {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InviteFriendService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<QrModel> getDimensionUrl(String q) {
        // q is sent as the url query parameter; the presenter passes the full invite link here.
        return new Api<>(InviteFriendService.class, new ApiConfig()).getApiService().getDimensionUrl(q).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return new Api<>(InviteFriendService.class, new ApiConfig()).getApiService().getUserInfo().compose(RxSchedulers.io_main());
    }
}
