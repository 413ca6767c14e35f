/*
 * Declares the Retrofit endpoints behind the withdrawal model, each returning an Observable of
 * BaseResponseModel.
 */
package com.normero.pdk.module.home.withdraw;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WithDrawService {
    /**
     * id is filled into the path, in place of {id}.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The map from the presenter, holding only money, is sent as the request body.
     */
    @POST("common/sd135kWithdraw/withdraw")
    Observable<BaseResponseModel> withdraw(@Body HashMap hashMap);
}
