/*
 * Declares the MVP roles for the order-area screen: the Model joins model creation with the
 * OrderAreaService calls, the View receives a page result or a failure, and the Presenter binds
 * the two through BasePresenter.
 */
package com.normero.pdk.module.home.order;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface OrderAreaContract {
    interface Model extends BaseModelCreate, OrderAreaService {
    }
    interface View extends BaseView{
        void showMsg(String msg);
        void loadPageSuccess(ArrayList<OrderAreaInfo> o);
        void loadPageFaild();
    }
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void request(String id);
        public abstract void loadPage(int page);
    }
}
