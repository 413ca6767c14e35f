/*
 * Implements the contract's Model. Each method builds a new Api client for HomeService with a
 * fresh ApiConfig, takes the service call of the same name, and composes RxSchedulers.io_main()
 * onto it. No client or state is kept between calls, and the observable is returned unsubscribed
 * for the presenter to consume.
 */
package com.normero.pdk.module.home.main;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.model.ChargerInfo;
import com.normero.pdk.module.model.OrderNumberBean;
import com.normero.pdk.module.model.UserOrderModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeModule implements HomeContract.Model {

    /**
     * The contract describes the presenter's request(key) as unbinding a third-party account. The
     * key is passed through unchanged.
     */
    @Override
    public Observable<BaseResponseModel> request(String key) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().request(key).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeModel> getInventory() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getInventory().compose(RxSchedulers.io_main());
    }

    /**
     * Has no Presenter counterpart in the contract, and the result is a list of ChargerInfo.
     */
    @Override
    public Observable<ArrayList<ChargerInfo>> getOrgList() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getOrgList().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterStepFrist() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateRegisterStepFrist().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onCreateRegisterOrder() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onCreateRegisterOrder().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterStepThree() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateRegisterStepThree().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRegisterStateModel> getRegisterInfo() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getRegisterInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterState(String state, String flag) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateRegisterState(state, flag).compose(RxSchedulers.io_main());
    }

    /**
     * The map is an untyped HashMap, so its keys are whatever the caller puts in. The presenter
     * side receives lat and lng strings.
     */
    @Override
    public Observable<ArrayList<HomeTaskModel>> getNearbyOrderList(HashMap map) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getNearbyOrderList(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<HomeTaskModel>> getReceivedOrderList() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getReceivedOrderList().compose(RxSchedulers.io_main());
    }

    /**
     * The response is a raw HashMap, so callers read its fields by key rather than through a model
     * class.
     */
    @Override
    public Observable<HashMap> onReceiveOrder(HashMap map) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onReceiveOrder(map).compose(RxSchedulers.io_main());
    }

    /**
     * Takes no arguments, so the presenter's hasNetWork flag is not sent with this request.
     */
    @Override
    public Observable<HashMap> getFlasherStatus() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getFlasherStatus().compose(RxSchedulers.io_main());
    }

    /**
     * Not declared on the Presenter. The task state is sent as a plain string.
     */
    @Override
    public Observable<BaseResponseModel> updateTaskState(String state) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().updateTaskState(state).compose(RxSchedulers.io_main());
    }

    /**
     * Borrow and return both resolve to a HomeTaskModel for the given task id.
     */
    @Override
    public Observable<HomeTaskModel> onTaskDeliveryBorrow(String taskId) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onTaskDeliveryBorrow(taskId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeTaskModel> onTaskDeliveryReturn(String taskId) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onTaskDeliveryReturn(taskId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateLocation(HashMap map) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateLocation(map).compose(RxSchedulers.io_main());
    }

    /**
     * The Presenter's getOrderInfo hands this result to a Consumer supplied by its caller.
     */
    @Override
    public Observable<UserOrderModel> getOrderInfo(String orderId) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getOrderInfo(orderId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<OrderNumberBean> orderNumber() {
        // Resolves to an OrderNumberBean. The presenter's orderNumber is described as checking the
        // order count.
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().orderNumber().compose(RxSchedulers.io_main());
    }
}
