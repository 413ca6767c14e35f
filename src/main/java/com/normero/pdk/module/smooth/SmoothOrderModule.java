/*
 * On each request, builds the Retrofit service for SmoothOrderService with ApiConfig, makes the
 * call with the given value, and applies the RxSchedulers.io_main transformer before returning the
 * Observable.
 */
package com.normero.pdk.module.smooth;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

public class SmoothOrderModule implements SmoothOrderContract.Model{

    public SmoothOrderModule(){

    }

    @Override
    public Observable<BaseResponseModel> request(String value) {
        return new Api<SmoothOrderService>(SmoothOrderService.class, new ApiConfig()).getApiService()
                .request(value)
                .compose(RxSchedulers.io_main());
    }
}
