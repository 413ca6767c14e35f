package com.normero.pdk.module.home.certification;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for the verification screen. recommend_id is sent only when an invitor is
 * known.
 */
public interface CertificationService {
    /**
     * GET 请求 url/{id}
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String url);

    /**
     * 实名认证
     * "identity": 身份证号码
     * "name": 真实姓名
     * "recommend_name": 推荐人名字
     * "recommend_id": 推荐人id
     * "card_front": 身份证正面图片地址
     * "card_back": 身份证背面图片地址
     */
    @POST("common/runner/user/addOrUpdateRunner")
    Observable<BaseResponseModel> onUpdateRegisterStepFrist(@Body HashMap params);
}
