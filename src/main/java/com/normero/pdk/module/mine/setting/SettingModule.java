/*
 * Implements the settings model. Each call builds a Retrofit service from SettingService with a
 * new ApiConfig and applies RxSchedulers.io_main(). getThirdBindStatusList passes its map to the
 * service unchanged.
 */
package com.normero.pdk.module.mine.setting;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class SettingModule implements SettingContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(SettingService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap<String, HashMap>> getThirdBindStatusList(HashMap t) {
        return new Api<>(SettingService.class, new ApiConfig()).getApiService().getThirdBindStatusList(t).compose(RxSchedulers.io_main());
    }
}
