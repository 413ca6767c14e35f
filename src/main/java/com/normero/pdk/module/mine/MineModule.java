/*
 * Implements the mine model by building a Retrofit service from MineService with a new ApiConfig
 * on each call. Every result is composed with RxSchedulers.io_main(), so presenters subscribe
 * directly and update views in their callbacks.
 */
package com.normero.pdk.module.mine;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.model.AccountInfoBean;

import io.reactivex.Observable;

public class MineModule implements MineContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        // The class holds no fields, so each call builds its own Api instance.
        return new Api<>(MineService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountInfoBean> getAccountInfo() {
        return new Api<>(MineService.class, new ApiConfig()).getApiService().getAccountInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRegisterStateModel> getRegisterInfo() {
        return new Api<>(MineService.class, new ApiConfig()).getApiService().getRegisterInfo().compose(RxSchedulers.io_main());
    }
}
