package com.normero.pdk.module.smooth;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SmoothOrderService {

    /**
     * The id is sent as the "id" query parameter.
     */
    @GET("url")
    Observable<BaseResponseModel> request(@Query("id") String id);

}
