/*
 * Retrofit endpoints for the ranking screen: a request with an id path parameter that returns a
 * generic response, and a GET with no parameters for the ranking list.
 */
package com.normero.pdk.module.rank;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PtrankService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("common/sd135kOrder/paihangbang")
    Observable<PTRankInfoBean> paiHangBang();
}
