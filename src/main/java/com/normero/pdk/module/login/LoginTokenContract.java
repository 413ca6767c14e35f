/*
 * Contract for the token verification screen, linking the fragment's View, the token Presenter and
 * a Model that is LoginTokenService plus model creation.
 */
package com.normero.pdk.module.login;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

/**
 * <p>描述：实名认证</p>
 */
public interface LoginTokenContract {

    interface View extends BaseView {

        void showMsg(String msg);

        /**
         * resule receives the TokenResultBean whose verify status the fragment switches on.
         */
        void resule(TokenResultBean tokenResultBean);

        void token(String token);

        void register(HomeRegisterStateModel model);
    }

    abstract  class Presenter extends BasePresenter<Model, View> {

        public Presenter() {
        }
        /**
         * bizId is the fragment's BizId. getResult must later receive the same value as getToken.
         */
        public abstract void getToken(String name,String idNum,String bizId);
        public abstract void getResult(String bizId);
        public abstract void getRegisetr();


    }

    /**
     * All requests come from LoginTokenService, so LoginTokenModule implements those service
     * methods directly.
     */
    interface  Model extends BaseModelCreate,LoginTokenService{

    }

}
