/*
 * Retrofit endpoints for the mine screen, built by MineService's callers through Api with
 * ApiConfig.
 */
package com.normero.pdk.module.mine;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.model.AccountInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MineService {

    /**
     * 获取用户信息
     */
    @GET("share/userExt/info")
    Observable<AccountInfoBean> getAccountInfo();

    /**
     * The id argument replaces the {id} path segment.
     */
    @GET("share/userExt/talent/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("common/userAuditInfo/info")
    Observable<HomeRegisterStateModel> getRegisterInfo();

}
