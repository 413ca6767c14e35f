/*
 * Model for the order-detail screen. Each method builds a new Api client for TaskDetailService
 * with a new ApiConfig, makes one service call, and applies the shared RxSchedulers.io_main
 * transformer before returning the Observable. The class keeps no fields, so calls share no state
 * here. The presenter subscribes to the returned streams and receives the results.
 */
package com.normero.pdk.module.detail;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.task.CommentInfo;
import com.normero.pdk.module.task.TaskInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskDetailModule implements TaskDetailContract.Model{

    /**
     * Each call is lazy: the HTTP request starts only when the presenter subscribes, and runs
     * again for every new subscription.
     */
    @Override
    public Observable<BaseResponseModel> request(String userId) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .request(userId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TaskInfoBean> getOrderDetail(String orderId) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .getOrderDetail(orderId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CommentInfo> getCommentDetail(String orderId) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .getCommentDetail(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The map goes out as the POST body; the presenter fills it with the "id" and "suishoupai"
     * keys.
     */
    @Override
    public Observable<CommentInfo> updateSuiShouPai(HashMap hashMap) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .updateSuiShouPai(hashMap)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> agreeOrderReturn(String orderId) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .agreeOrderReturn(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The map is the POST body; the presenter puts "id" and "message" in it.
     */
    @Override
    public Observable<BaseResponseModel> rejectOrderReturn(HashMap hashMap) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .rejectOrderReturn(hashMap)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Emits the whole tag list as a single item, as decoded from one response.
     */
    @Override
    public Observable<ArrayList<TagInfo>> getOrderTagInfo(String orderId) {
        return new Api<>(TaskDetailService.class, new ApiConfig())
                .getApiService()
                .getOrderTagInfo(orderId)
                .compose(RxSchedulers.io_main());
    }
}
