/*
 * Builds a PersonInfoService client through Api with a new ApiConfig on each call. Each result is
 * composed with RxSchedulers.io_main() before it returns to the presenter.
 */
package com.normero.pdk.module.mine.info;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;

public class PersonInfoModule implements PersonInfoContract.Model{
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(PersonInfoService.class,new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> postUserInfo(@Body HashMap<String,String> map) {
        // The map becomes the request body; PersonInfoPresenter.postUserInfo fills it with
        // user_img and user_id.
        return new Api<>(PersonInfoService.class,new ApiConfig()).getApiService().postUserInfo(map).compose(RxSchedulers.io_main());
    }
}
