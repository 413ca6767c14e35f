/*
 * Defines the MVP contract for the settings screen. The model inherits the SettingService
 * endpoints. The view receives messages, the binding state and account events. The presenter loads
 * the binding status and submits a binding.
 */
package com.normero.pdk.module.mine.setting;

import com.normero.lib.account.AccountEventType;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.login.AccountBindThirdAppModel;

public interface SettingContract {
    /**
     * model层
     */
    interface Model extends BaseModelCreate, SettingService {
    }

    /**
     * view层
     */
    interface View extends BaseView {
        /**
         * 展示消息
         */
        void showMsg(String msg);
        void loadThirdBind(Boolean isBind);
        /***
         * 账户事件回调
         */
        void onCallback(AccountEventType callbackType, Object... objects);
    }


    /**
     * Present相当于Contract.java文件管理类，统一管理Contract类不去查找，并且业务逻辑都要写这
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 请求
         */
        public abstract void request(String id);
        public abstract void getThirdBindStatusList();
        /**
         * SettingFragment calls this once a third-party token event arrives, with the fields
         * filled from that event.
         */
        public abstract void onBindByThirdApp(AccountBindThirdAppModel model);
    }
}
