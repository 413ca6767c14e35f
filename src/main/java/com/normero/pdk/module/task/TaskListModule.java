/*
 * Data layer for the task screens: each method builds a Retrofit-backed TaskListService through
 * Api with a fresh ApiConfig, calls the matching endpoint and applies the shared
 * RxSchedulers.io_main() transformer before handing the Observable back. Nothing is cached between
 * calls, so every method constructs the service again, and no request is sent until the presenter
 * subscribes to the returned stream.
 */
package com.normero.pdk.module.task;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListModule implements TaskListContract.Model {

    public TaskListModule(){}


    @Override
    public Observable<BaseResponseModel> request(String name) {
        // Api is rebuilt on each call and the module keeps no fields, so instances are
        // interchangeable and the presenter can create them freely.
        TaskListService apiService = new Api<TaskListService>(TaskListService.class, new ApiConfig()).getApiService();
        return apiService.request(name).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<TaskInfoBean>> listByOrder(HashMap map) {
        // The HashMap is sent unchanged as the POST body; its keys are assembled by
        // TaskListPresenter.loadPage.
        TaskListService apiService = new Api<TaskListService>(TaskListService.class, new ApiConfig()).getApiService();
        return apiService.listByOrder(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<TaskInfoBean>> listSmoothlyByOrder(HashMap map) {
        TaskListService apiService = new Api<TaskListService>(TaskListService.class, new ApiConfig()).getApiService();
        return apiService.listSmoothlyByOrder(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<TaskInfoBean>> lisForPage(HashMap map) {
        TaskListService apiService = new Api<TaskListService>(TaskListService.class, new ApiConfig()).getApiService();
        return apiService.lisForPage(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> updateOrderStatus(String id) {
        TaskListService apiService = new Api<TaskListService>(TaskListService.class, new ApiConfig()).getApiService();
        return apiService.updateOrderStatus(id).compose(RxSchedulers.io_main());
    }

    /**
     * confirmCode is placed in the URL path as the code segment.
     */
    @Override
    public Observable<BaseResponseModel> updateOrderCompete(String id, String confirmCode) {
        TaskListService apiService = new Api<TaskListService>(TaskListService.class, new ApiConfig()).getApiService();
        return apiService.updateOrderCompete(id,confirmCode).compose(RxSchedulers.io_main());
    }

}
