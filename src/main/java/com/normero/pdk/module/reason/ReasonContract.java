/*
 * Binds the reason screen's pieces together: a presenter that sends an order code request through
 * a model, and a view that reports results as messages.
 */
package com.normero.pdk.module.reason;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface ReasonContract {

    //Presenter
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void request(String orderCode);
    }

    //Model
    interface Model extends BaseModelCreate,ReasonService {

    }

    //View
    interface View extends BaseView {
        void showMsg(String msg);
    }

}
