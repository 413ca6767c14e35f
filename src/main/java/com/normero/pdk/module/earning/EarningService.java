/*
 * Declares the HTTP endpoints for the earnings screen as Retrofit methods returning RxJava
 * observables. Paths are relative, and the two POST calls send their map as the request body.
 */
package com.normero.pdk.module.earning;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EarningService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String code);

    @GET("common/sd135kPayList/info")
    Observable<EarningInfoModel> getTotalIncome();

    @POST("common/sd135kPayList/lisForPage")
    Observable<ArrayList<EarningModel>> getPaymentLog(@Body HashMap parameters);

    @GET("common/user/account/balance")
    Observable<HashMap> getBalance();

    @POST("common/sysDict/list")
    Observable<ArrayList<HashMap>> getDepositValue(@Body HashMap params);
}
