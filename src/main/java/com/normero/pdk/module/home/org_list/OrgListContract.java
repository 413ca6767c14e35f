/*
 * Binds the MVP pieces of the organisation list. Model joins the base model with the
 * OrgListService calls, View adds location and paging callbacks to a map view, and Presenter adds
 * a raw request and page loading to a map presenter.
 */
package com.normero.pdk.module.home.org_list;

import com.normero.lib.thirdutils.map.mvp.BaseMapPresenter;
import com.normero.lib.thirdutils.map.mvp.BaseMapView;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.baidu.location.BDLocation;

import java.util.ArrayList;

public interface OrgListContract {

    interface Model extends BaseModelCreate, OrgListService {
    }

    interface View extends BaseMapView {
        void onReceiveLocationCallback(boolean isTimeOut, BDLocation bdLocation);
        void loadPageSuccess(ArrayList<OrgListModel> posts);

        void loadPageFaild();
    }

    abstract class Presenter extends BaseMapPresenter<Model, View> {
        public abstract void request(String url);

        public abstract void loadPage(int page, BDLocation mBDLocation);
    }

}
