/*
 * Implements the model by building the service through the Api helper with ApiConfig, then
 * applying RxSchedulers.io_main to the request observable.
 */
package com.normero.pdk.module.reason;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

 public class ReasonModule implements ReasonContract.Model {

     @Override
     public Observable<BaseResponseModel> request(String orderCode) {
         // A new Api instance is created on every call, and nothing is kept between requests.
         return new Api<>(ReasonService.class,new ApiConfig()).getApiService().request(orderCode)
                 .compose(RxSchedulers.io_main());
     }
 }
