package com.normero.pdk.module.reason;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface. ReasonModule gets its implementation through Api.
 */
public interface ReasonService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Query("id") String id);

}
