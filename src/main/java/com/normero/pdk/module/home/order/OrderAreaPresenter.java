/*
 * Drives the order-area screen: loadPage sends a page request with the current location and routes
 * the reply to the view, while request makes a single call and on success only shows a message.
 * Each subscription is added to mRxManage, and the wait progress shown before a page load is
 * hidden on success and on failure.
 */
package com.normero.pdk.module.home.order;

import com.normero.pdk.PTApplication;
import com.normero.pdk.module.task.LocationInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderAreaPresenter extends OrderAreaContract.Presenter {

    @Override
    public void request(String id) {
        // Errors are only printed and the view is not told.
        mRxManage.add(mModel.request(id).subscribe((result)-> {
            mView.showMsg("suc");
        }, (e)->{
            e.printStackTrace();
        }));
    }

    public void loadPage(int page){

        // OrderAreaInfo.getPageAt's body plus the page; with no stored location the body holds
        // only the page.
        HashMap map = new HashMap();
        map.put("page", String.valueOf(page));
        LocationInfo info = LocationInfo.getInstance(PTApplication.getAppContext());
        if(info != null) {
            map.put("lat", info.lat);
            map.put("lon", info.lng);
        }
        mView.showWaitProgress();
        mRxManage.add(new OrderAreaModule().lisForPage(map).subscribe(new Consumer<ArrayList<OrderAreaInfo>>() {
            @Override
            public void accept(ArrayList<OrderAreaInfo> o) throws Exception {
                mView.hideWaitProgress();
                mView.loadPageSuccess(o);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Progress is hidden before the fragment shows its retry layout.
                mView.hideWaitProgress();
                mView.loadPageFaild();
            }
        }));
    }
}
