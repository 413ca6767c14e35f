/*
 * Declares the account module's three MVP roles together: a view that receives text messages and
 * typed events, a request layer whose methods each return an RxJava Observable for one account
 * call, and an abstract presenter bound by BasePresenter's generics to that request layer and
 * view. The request layer and the presenter cover the same operations (password, encrypted, code,
 * organisation and third-party login, binding, user info, verification codes, password change),
 * but their signatures differ in places. An implementation therefore sits between them, adapting
 * argument types and deciding which results are returned and which are left as void.
 */
package com.normero.lib.account;

import android.support.annotation.NonNull;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 用户模块契约类
 */

public interface AccountContract {
    /**
     * UI side of the contract: showMsg takes ready-made text, while onCallback reports an outcome
     * as an AccountEventType plus any number of extra values, so a receiver must know for each
     * type what the varargs hold and must cope with receiving none.
     */
    interface IView extends BaseView {
        void showMsg(String msg);
        void onCallback(AccountEventType type,Object... data);
    }

    /**
     * Request layer: each method takes the IApiConfig from which the call is built and returns an
     * Observable for one server request; the organisation logins also take isCreate, which the
     * request carries as a field.
     */
    interface IModelCreate extends BaseModelCreate{
        //登录
        Observable<TicketBean> login(@NonNull IApiConfig apiConfig, String account, String password);
        //加密登录
        Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig apiConfig, String account, String password);
        //验证码登录
        Observable<TicketBean> loginByCode(@NonNull IApiConfig apiConfig, String userName, String code);
        //企业登录
        Observable<TicketBean> onOrgLogin(@NonNull IApiConfig apiConfig, String userName, String password, boolean isCreate);
        //加密企业登录
        Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig apiConfig, String userName, String password, boolean isCreate);
        //企业验证码登录
        Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig apiConfig, String userName, String code, boolean isCreate);
        //通过第三方app登陆
        Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig apiConfig, AccountLoginThirdAppModel model);
        //账户绑定信息查询
        Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String thirdType);
        //第三方app账户绑定来自第三方账户
        Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig apiConfig, AccountBindThirdAppModel model);
        //第三方app账户绑定来自本app账户
        Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig apiConfig, AccountBindOurAppModel model);
        //从服务器直接获取用户信息
        Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig apiConfig);
        //获取验证码
        Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig apiConfig, String mobile, String way);
        //修改密码
        Observable<BaseResponseModel> changePWD(@NonNull IApiConfig apiConfig, String account, String password);
        //是否绑定查询
        Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String baseThirdPart);
    }

    /**
     * Presenter typed on this contract's request layer and view; the void methods give their
     * caller nothing back, while getBindInfoByThirdType, getUserInfo and isBindByThirdType return
     * the Observable for the caller to subscribe to.
     */
    abstract class IPresenter extends BasePresenter<AccountContract.IModelCreate, AccountContract.IView>{
        public abstract String getLoginAccount();
        public abstract String getLoginPassword();
        public abstract void login(@NonNull IApiConfig apiConfig, String account, String password);
        public abstract void loginWithEncrypt(@NonNull IApiConfig apiConfig, String account, String password);
        public abstract void loginByCode(@NonNull IApiConfig apiConfig, String userName, String code);
        public abstract void onOrgLogin(@NonNull IApiConfig apiConfig, String orgName, String password, boolean isCreate);
        public abstract void onOrgLoginWithEncrypt(@NonNull IApiConfig apiConfig, String orgName, String password, boolean isCreate);
        public abstract void onOrgLoginByCode(@NonNull IApiConfig apiConfig, String orgName, String code, boolean isCreate);
        public abstract void loginByThirdApp(@NonNull IApiConfig apiConfig,AccountLoginThirdAppModel model);
        public abstract Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String baseThirdPart);
        public abstract void onBindByThirdApp(@NonNull IApiConfig apiConfig, AccountBindThirdAppModel model);
        public abstract void onBindByOurApp(@NonNull IApiConfig apiConfig, AccountBindOurAppModel model);
        /**
         * Counterpart of getUserInfoFromHttp, keeping its raw HashMap result type.
         */
        public abstract Observable<HashMap> getUserInfo(@NonNull IApiConfig apiConfig);
        //获取验证码
        public abstract void getVerificationCode(@NonNull IApiConfig apiConfig, String mobile, AccountVerificationType way);
        //修改密码
        public abstract void changePWD(@NonNull IApiConfig apiConfig, String account, String password);
        //是否绑定查询
        public abstract Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String baseThirdPart);
    }
}
