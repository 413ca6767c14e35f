/*
 * Declares the login contract between three roles. IAccountsActionCreate is the model: each
 * network operation takes an IApiConfig and returns an Observable. Presenter is the abstract
 * presenter built over that model and View, and View is implemented by LoginByPWDFragment to
 * receive results. The fragment calls Presenter methods, and their outcomes come back through
 * onCallback, onRegister and showMsg.
 */
package com.normero.pdk.module.login;

import android.support.annotation.NonNull;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 登陆相关的接口定义
 */
public interface LoginContract {

    /**
     * Every operation takes a non-null IApiConfig as its first argument and returns an Observable
     * of the response type named in its signature.
     */
    interface IAccountsActionCreate extends BaseModelCreate {

        /**
         * 普通登陆
         */
        Observable<TicketBean> login(@NonNull IApiConfig config, String mobile, String pwd);

        /**
         * 普通登陆 带加密作用
         */
        Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig config, String mobile, String pwd);

        /**
         * 组织登陆
         * @param create sent as the body's "create" field, the text "true" or "false"
         */
        Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config, String user_id, String pwd,boolean create);

        /**
         * 组织登陆 带加密作用
         */
        Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig config, String organization_user_id, String password,boolean create);

        /**
         * 第三方登陆
         */
        Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config, AccountLoginThirdAppModel data);

        /**
         * 第三方账号绑定
         */
        Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config, AccountBindThirdAppModel data);

        /**
         * 自有账号绑定
         */
        Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config,AccountBindOurAppModel data);


        /**
         * 验证码登陆
         */
        Observable<TicketBean> loginByCode(@NonNull IApiConfig config, String mobile, String code);

        /**
         * 组织验证码登陆
         */
        Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config, String mobile, String code,boolean create);

        /**
         * 获取用户登陆信息
         */
        Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig config);

        /**
         * 根据第三方绑定帐号信息
         */
        Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String thirdNo);


        /**
         * 根据第三方是否有自有app绑定数据
         */
        Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String thirdNo);

        /**
         * 获取验证码
         */
        Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config,String mobile,String type);


        /**
         * 修改密码
         */
        Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config, final String user_name , final String password);

        /**
         * 获取注册信息
         */
        Observable<HomeRegisterStateModel> getRegisterInfo(@NonNull IApiConfig config);
    }

    /**
     * The Presenter methods return nothing; their outcome reaches the screen only through the View
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<IAccountsActionCreate, View> {

        /**
         * phone is the mobile number, which the fragment sends with spaces stripped. verifyCode is
         * the SMS code.
         */
        public abstract void loginByCode(String phone, String verifyCode);

        /**
         * LoginByPWDFragment calls this after either login success event; the state it receives in
         * onRegister decides whether home opens.
         */
        public abstract void getRegisterInfo();

        public abstract void onBindByThirdApp(AccountBindThirdAppModel dataModel);

        /**
         * LoginByPWDFragment fills the number field with this value when its view is set up.
         */
        public abstract String getLoginAccount();

        /**
         * LoginByPWDFragment calls this with an empty string just before starting WeChat login.
         */
        public abstract void setLoginInfo(String account);

        /**
         * The fragment sends a model with the WeChat access token, open id, app id and third_party
         * set to "WX".
         */
        public abstract void loginByThirdApp(AccountLoginThirdAppModel dataModel);

        /**
         * Called with the raw field text, spaces included, right before the fragment starts its
         * 30-second countdown.
         */
        public abstract void getVerificationCode(String phone);

    }

    interface View extends BaseView {

        /**
         * args is optional; for LOGINNOBINDBYTHIRD the fragment reads args[0] as an
         * AccountLoginThirdAppModel.
         */
        void onCallback(AccountEventType eventType, Object... args);

        /**
         * The fragment's implementation treats states 0 to 3 as logged in and ignores any other
         * state.
         */
        void onRegister(HomeRegisterStateModel dataModel);

        /**
         * Besides showing the text, the fragment's implementation re-enables the login button,
         * hides progress and drops any message containing "400".
         */
        void showMsg(String msg);
    }
}
