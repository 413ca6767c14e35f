/*
 * Drives the organisation list on top of the map presenter. Location results from the base class
 * are forwarded to the view, and loadPage sends one page request and reports the outcome back to
 * the view. Every subscription is added to mRxManage.
 */
package com.normero.pdk.module.home.org_list;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class OrgListPresenter extends OrgListContract.Presenter {

    @Override
    public void request(String url) {
        // The response is ignored, and errors are only printed.
        mRxManage.add(mModel.request(url).subscribe(s -> {

        }, Throwable::printStackTrace));
    }

    @Override
    protected void onReceiveLocationCallback(boolean isTimeOut, BDLocation mBDLocation) {
        // Without a view, the location result is dropped.
        if(mView != null) {
            mView.onReceiveLocationCallback(isTimeOut, mBDLocation);
        }
    }

    @Override
    public void loadPage(int page, BDLocation mBDLocation) {

        // Both the success and the error handler hide the wait progress, so each request shows it
        // once and hides it once.
        mView.showWaitProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", "30");
        // Coordinates are sent only when both are positive, as decimal strings made by
        // concatenation; for example, 31.2 becomes "31.2".
        if(mBDLocation != null && mBDLocation.getLatitude() > 0 && mBDLocation.getLongitude() > 0) {
            map.put("lat", "" + mBDLocation.getLatitude());
            map.put("lon", "" + mBDLocation.getLongitude());
        }
        mRxManage.add(new OrgListModule().getOrgList(map).subscribe(new Consumer<ArrayList<OrgListModel>>() {
            @Override
            public void accept(ArrayList<OrgListModel> orgListModels) throws Exception {
                mView.hideWaitProgress();
                mView.loadPageSuccess(orgListModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideWaitProgress();
                mView.loadPageFaild();
            }
        }));
    }

    public LatLng getCurrentLatLng() {
        LatLng latLng = null;
        // Returns null unless both current coordinates are positive.
        if(mCurrentLatitude > 0 && mCurrentLongitude > 0) {
            latLng = new LatLng(mCurrentLatitude, mCurrentLongitude);
        }
        return latLng;
    }
}
