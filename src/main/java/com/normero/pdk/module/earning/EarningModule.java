/*
 * Implements the model by calling the EarningService endpoints. Each method builds a new Api
 * wrapper with a fresh ApiConfig, so no service instance is kept between calls. It then composes
 * RxSchedulers.io_main() onto the call before handing the observable to the presenter, which
 * subscribes to it.
 */
package com.normero.pdk.module.earning;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class EarningModule implements EarningContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String code) {
        return new Api<EarningService>(EarningService.class,new ApiConfig()).getApiService()
                .request(code)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<EarningInfoModel> getTotalIncome(){
        return new Api<EarningService>(EarningService.class,new ApiConfig()).getApiService()
                .getTotalIncome()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<EarningModel>> getPaymentLog(HashMap parameters) {
        return new Api<EarningService>(EarningService.class,new ApiConfig()).getApiService()
                .getPaymentLog(parameters)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getBalance() {
        return new Api<EarningService>(EarningService.class,new ApiConfig()).getApiService()
                .getBalance()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<HashMap>> getDepositValue(HashMap params) {
        return new Api<EarningService>(EarningService.class,new ApiConfig()).getApiService()
                .getDepositValue(params)
                .compose(RxSchedulers.io_main());
    }
}
