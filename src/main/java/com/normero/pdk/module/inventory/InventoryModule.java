/*
 * Model side of the inventory contract: the presenter calls these methods and subscribes to the
 * Observable each returns, which wraps the matching InventoryService endpoint. The class holds no
 * fields, so calls share no state and may come in any order.
 */
package com.normero.pdk.module.inventory;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each call builds a fresh Api service and passes the result through io_main, so subscribers
 * receive it on the main thread.
 */
public class InventoryModule implements InventoryContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The params come from InventoryPresenter.loadPage: page, size "30" and battery_good_id.
     */
    @Override
    public Observable<ArrayList<InventoryLogModel>> getInventoryLog(HashMap params) {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .getInventoryLog(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<InventoryModel>> getInventoryInfo() {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .getInventoryInfo()
                .compose(RxSchedulers.io_main());
    }

    /**
     * The params hold type, org_code and goods. An error reaches the presenter's error callback,
     * which passes its message on to the fragment's toast.
     */
    @Override
    public Observable<BaseResponseModel> onAllocate(HashMap params) {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .onAllocate(params)
                .compose(RxSchedulers.io_main());
    }
}
