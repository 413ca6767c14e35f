/*
 * Implements the model by building an OrgListService client from Api with a new ApiConfig on each
 * call, then applying RxSchedulers.io_main() to the Observable it returns. Because the service
 * methods are Retrofit calls, no request is sent until a caller subscribes.
 */
package com.normero.pdk.module.home.org_list;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrgListModule implements OrgListContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String url) {
        return new Api<>(OrgListService.class, new ApiConfig())
                .getApiService()
                .request(url)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<OrgListModel>> getOrgList(HashMap params) {
        return new Api<>(OrgListService.class, new ApiConfig())
                .getApiService()
                .getOrgList(params)
                .compose(RxSchedulers.io_main());
    }
}
