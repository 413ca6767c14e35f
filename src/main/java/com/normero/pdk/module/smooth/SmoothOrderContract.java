/*
 * Groups the smooth-order MVP types: a View that shows messages, a Presenter tied to this Model
 * and View, and a Model whose request call comes from SmoothOrderService.
 */
package com.normero.pdk.module.smooth;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface SmoothOrderContract {

     interface View extends BaseView {
         void showMsg(String message);
     }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void request(String value);
    }

    interface Model extends BaseModelCreate, SmoothOrderService{

    }
}
