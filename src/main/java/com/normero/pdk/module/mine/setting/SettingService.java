package com.normero.pdk.module.mine.setting;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SettingService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * Binding state of each third-party account, keyed by its type, e.g.
     * {"WX": {"is_bind": true}}.
     */
    @POST("common/setting/getThirdBindStatusList")
    Observable<HashMap<String, HashMap>> getThirdBindStatusList(@Body HashMap t);
}
