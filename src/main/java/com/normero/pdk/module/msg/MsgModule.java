/*
 * Implements the model by creating a new Api proxy over MsgService with a fresh ApiConfig for
 * every call. Each result passes through the RxSchedulers.io_main() transformer before the
 * presenter subscribes.
 */
package com.normero.pdk.module.msg;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class MsgModule implements MsgContract.Model{
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(MsgService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<NoticeModel>> getSystemMsgList(HashMap params) {
        return new Api<>(MsgService.class,new ApiConfig()).getApiService().getSystemMsgList(params).compose(RxSchedulers.io_main());
    }
}
