/*
 * Implements the token model. Each method creates a fresh LoginTokenService through Api with a new
 * ApiConfig, forwards its argument unchanged, and returns the Observable with
 * RxSchedulers.io_main() applied.
 */
package com.normero.pdk.module.login;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginTokenModule implements LoginTokenContract.Model {



    /**
     * getToken and getResult take untyped maps, and the keys are whatever the caller puts in.
     */
    @Override
    public Observable<String> getToken(HashMap params) {
        return new Api<>(LoginTokenService.class, new ApiConfig()).getApiService().getToken(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TokenResultBean> getResult(HashMap params) {
        return new Api<>(LoginTokenService.class, new ApiConfig()).getApiService().getResult(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRegisterStateModel> getRegisterInfo() {
        return new Api<>(LoginTokenService.class, new ApiConfig()).getApiService().getRegisterInfo().compose(RxSchedulers.io_main());
    }
}
