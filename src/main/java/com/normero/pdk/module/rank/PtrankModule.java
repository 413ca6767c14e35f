/*
 * Implements the ranking model by calling the Retrofit service. Each method builds a new Api
 * client and applies the io_main transformer before returning the observable.
 */
package com.normero.pdk.module.rank;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

public class PtrankModule implements PtrankContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<PtrankService>(PtrankService.class,new ApiConfig()).getApiService().request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PTRankInfoBean> paiHangBang() {
        return new Api<PtrankService>(PtrankService.class,new ApiConfig()).getApiService().paiHangBang()
                .compose(RxSchedulers.io_main());
    }

}
