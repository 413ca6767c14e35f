/*
 * Retrofit endpoints for the identity check. The two POSTs send a map as the JSON body and return
 * the token as a String or a TokenResultBean, and the GET reads the user's registration state.
 */
package com.normero.pdk.module.login;

import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginTokenService {

    // 获取token
    @POST("common/ptHFDetective/getHFDetectiveToken")
    Observable<String> getToken(@Body HashMap body);

    // 获取检测结果
    @POST("common/ptHFDetective/getHFDetectiveResult")
    Observable<TokenResultBean> getResult(@Body HashMap body);

    //注册状态
    @GET("common/runner/user/info")
    Observable<HomeRegisterStateModel> getRegisterInfo();

}
