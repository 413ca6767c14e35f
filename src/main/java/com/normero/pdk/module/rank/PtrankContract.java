/*
 * Groups the view, model and presenter types of the ranking screen. The model extends the Retrofit
 * service interface, the presenter works on both model and view, and the view receives messages
 * and the entry list.
 */
package com.normero.pdk.module.rank;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface PtrankContract {
    interface View extends BaseView {
        void showMsg(String msg);
        void loadDataBeanList(ArrayList<DataBean> list);
    }


    interface Model extends BaseModelCreate, PtrankService {
    }
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);
        public abstract void paiHangBang();
    }
}
