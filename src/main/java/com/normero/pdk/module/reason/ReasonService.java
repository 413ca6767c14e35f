/*
 * Retrofit interface: a GET whose one path segment is the given id, with the response returned as
 * an Observable.
 */
package com.normero.pdk.module.reason;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ReasonService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

}
