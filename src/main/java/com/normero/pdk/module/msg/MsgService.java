/*
 * Declares the Retrofit endpoints: request substitutes id into the GET path, and getSystemMsgList
 * POSTs the given map as the body and reads the reply as a list of NoticeModel.
 */
package com.normero.pdk.module.msg;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface MsgService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/runner/user/message")
    Observable<ArrayList<NoticeModel>> getSystemMsgList(@Body HashMap params);
}
