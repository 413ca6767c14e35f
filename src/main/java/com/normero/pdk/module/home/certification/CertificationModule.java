/*
 * Network model for the verification screen. Each method builds a new Api client for
 * CertificationService from ApiConfig, makes one call and composes RxSchedulers.io_main before
 * returning the Observable.
 */
package com.normero.pdk.module.home.certification;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class CertificationModule implements CertificationContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String url) {
        return new Api<>(CertificationService.class, new ApiConfig()).getApiService()
                .request(url)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterStepFrist(HashMap<String, String> params) {
        // The params map becomes the body of the addOrUpdateRunner POST.
        return new Api<>(CertificationService.class, new ApiConfig()).getApiService()
                .onUpdateRegisterStepFrist(params)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
