/*
 * Implements the withdrawal model by building a Retrofit service from WithDrawService and
 * ApiConfig on each call and forwarding to it.
 */
package com.normero.pdk.module.home.withdraw;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class WithDrawModule  implements WithDrawContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        // Each observable is composed with RxSchedulers.io_main() here, so the presenter
        // subscribes to it directly without picking schedulers.
        return new Api<>(WithDrawService.class, new ApiConfig())
                .getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> withdraw(HashMap map) {
        return new Api<>(WithDrawService.class, new ApiConfig())
                .getApiService()
                .withdraw(map)
                .compose(RxSchedulers.io_main());
    }
}
