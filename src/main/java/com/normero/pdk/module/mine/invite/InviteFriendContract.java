package com.normero.pdk.module.mine.invite;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface InviteFriendContract {
    /**
     * model层
     */
    interface Model extends BaseModelCreate, InviteFriendService {
        /**
         * Restates the service method for the model; q is the invite link the presenter builds.
         */
        @Override
        io.reactivex.Observable<com.normero.pdk.module.model.QrModel> getDimensionUrl(String q);
    }

    /**
     * view层
     */
    interface View extends BaseView {
        /**
         * 展示消息
         */
        void showMsg(String msg);
        /**
         * Receives the user whose name goes into the share text.
         */
        void loadUserInfo(com.normero.pdk.module.model.UserInfo model);
        /**
         * inviteUrl is the invite link itself; qrImageUrl is the QR image address returned by the
         * server.
         */
        void loadDimensionUrl(String inviteUrl, String qrImageUrl);
    }


    /**
     * Present相当于Contract.java文件管理类，统一管理Contract类不去查找，并且业务逻辑都要写这
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 请求
         */
        public abstract void request(String id);
        public abstract void getDimensionUrl();
    }
}
