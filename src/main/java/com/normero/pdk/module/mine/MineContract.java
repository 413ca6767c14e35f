/*
 * Declares the MVP pieces for the mine screen. The view receives account info and then
 * registration state. The model joins the base model type with the MineService endpoints, so a
 * module implements those Retrofit signatures directly.
 */
package com.normero.pdk.module.mine;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.model.AccountInfoBean;

public interface MineContract {

    interface View extends BaseView {
        void loadAccountInfo(AccountInfoBean accountInfoBean);

        void loadRegisterState(HomeRegisterStateModel registerStateModel);
    }

    interface Model extends BaseModelCreate, MineService {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);

        public abstract void getAccountInfo();
    }
}
