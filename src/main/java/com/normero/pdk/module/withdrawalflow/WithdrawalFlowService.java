/*
 * Retrofit declaration that posts the query map as the request body and emits the parsed list of
 * EarningModel rows.
 */
package com.normero.pdk.module.withdrawalflow;

import com.normero.pdk.module.earning.EarningModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawalFlowService {
    @POST("/common/sd135kWithdraw/lisForPage")
    Observable<ArrayList<EarningModel>> lisForPage(@Body HashMap queryParams);
}
