/*
 * Declares Retrofit endpoints that return RxJava observables: a GET with the id placed in the
 * path, and a POST that sends a string map as the request body.
 */
package com.normero.pdk.module.mine.info;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PersonInfoService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/user/info")
    Observable<BaseResponseModel> postUserInfo(@Body HashMap<String, String> map);
}
