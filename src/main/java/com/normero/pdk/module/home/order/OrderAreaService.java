/*
 * Retrofit declarations for the order-area calls: request puts id into the GET path, and
 * lisForPage posts the map as the request body and expects a list of OrderAreaInfo.
 */
package com.normero.pdk.module.home.order;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderAreaService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/ptTradeArea/lisForPage")
    Observable<ArrayList<OrderAreaInfo>> lisForPage(@Body HashMap map);
}
