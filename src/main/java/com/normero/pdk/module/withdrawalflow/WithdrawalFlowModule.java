/*
 * Issues the lisForPage request through a Retrofit service that Api builds with ApiConfig on every
 * call. RxSchedulers.io_main is applied to the resulting Observable.
 */
package com.normero.pdk.module.withdrawalflow;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.earning.EarningModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class WithdrawalFlowModule implements WithdrawalFlowContract.Model {
    @Override
    public Observable<ArrayList<EarningModel>> lisForPage(HashMap queryParams) {
        return new Api<>(WithdrawalFlowService.class, new ApiConfig()).getApiService().lisForPage(queryParams).compose(RxSchedulers.io_main());
    }
}
