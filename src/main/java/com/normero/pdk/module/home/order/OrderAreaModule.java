/*
 * Builds the order-area calls. Each method creates an Api for OrderAreaService with a new
 * ApiConfig, issues the call and applies the RxSchedulers.io_main transformer. The returned
 * Observable sends nothing until it is subscribed, as the presenter does.
 */
package com.normero.pdk.module.home.order;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderAreaModule implements OrderAreaContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(OrderAreaService.class, new ApiConfig())
                .getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<OrderAreaInfo>> lisForPage(HashMap map) {
        return new Api<>(OrderAreaService.class, new ApiConfig())
                .getApiService()
                .lisForPage(map)
                .compose(RxSchedulers.io_main());
    }
}
