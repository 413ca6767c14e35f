/*
 * Retrofit declarations for the task endpoints used by TaskListModule: the POST methods send the
 * caller's HashMap as the request body and decode a list of TaskInfoBean, while the GET methods
 * fill the {id} and {code} path segments and decode a BaseResponseModel.
 */
package com.normero.pdk.module.task;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 网络请求
 */
public interface TaskListService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String value);

    @POST("common/sd135kOrder/listByOrder")
    Observable<ArrayList<TaskInfoBean>> listByOrder(@Body HashMap map);

    @GET("common/sd135kOrder/grab/{id}")
    Observable<BaseResponseModel> updateOrderStatus(@Path("id") String id);

    @GET("common/sd135kOrder/compete/{id}/code/{code}")
    Observable<BaseResponseModel> updateOrderCompete(@Path("id") String orderId, @Path("code") String confirmCode);

    @POST("common/sd135kOrder/lisForPage")
    Observable<ArrayList<TaskInfoBean>> lisForPage(@Body HashMap map);

    @POST("common/sd135kOrder/listSmoothlyByOrder")
    Observable<ArrayList<TaskInfoBean>> listSmoothlyByOrder(@Body HashMap map);

}
