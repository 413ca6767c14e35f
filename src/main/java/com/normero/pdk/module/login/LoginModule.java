/*
 * Builds the network calls behind password and code login, third-party login and binding,
 * verification codes, password change, and user or register info. Each method creates a fresh Api
 * wrapper over LoginService with a new ApiConfig. It calls one endpoint and returns that
 * Observable with RxSchedulers.io_main() applied, and no request is sent until a caller
 * subscribes. Password and code logins build a string map body that always has force_login set to
 * "true". Third-party and password-change calls post model objects instead. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.normero.pdk.module.login;

import android.support.annotation.NonNull;

import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Implements LoginContract.IAccountsActionCreate, whose signatures match the mModel calls made in
 * LoginPresenter.
 */
public class LoginModule implements LoginContract.IAccountsActionCreate {

    @Override
    public Observable<TicketBean> login(@NonNull IApiConfig config, String user_name, String password) {
        // The map becomes the JSON body of a POST to common/login. For user u and password p it
        // holds user_name=u, password=p and force_login="true", since String.valueOf(true) yields
        // "true".
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("user_name",user_name);
        params.put("password",password);
        params.put("force_login",String.valueOf(true));
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().login(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig config, String user_name, String password) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("user_name",user_name);
        params.put("password",password);
        params.put("force_login",String.valueOf(true));
        // The only difference from login is this extra is_encrypt="true" entry. The endpoint is
        // the same, and the password string is forwarded exactly as given.
        params.put("is_encrypt",String.valueOf(true));
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().login(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config, String user_name, String password,boolean create) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("user_name",user_name);
        params.put("password",password);
        params.put("force_login",String.valueOf(true));
        // create is sent as text, so false becomes "false". The body goes to
        // common/institution/login instead of common/login.
        params.put("create",String.valueOf(create));
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().onOrgLogin(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig config, String user_name, String password,boolean create) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("user_name",user_name);
        params.put("password",password);
        params.put("force_login",String.valueOf(true));
        params.put("create",String.valueOf(create));
        params.put("is_encrypt",String.valueOf(true));
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().onOrgLogin(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByCode(@NonNull IApiConfig config, String user_name, String code) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("user_name",user_name);
        // code takes the place of password. loginByVerifiCode posts to the same common/login path
        // as login, so only the body keys differ between the two requests.
        params.put("code",code);
        params.put("force_login",String.valueOf(true));
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().loginByVerifiCode(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config, String user_name, String code, boolean create) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("user_name",user_name);
        params.put("code",code);
        params.put("force_login",String.valueOf(true));
        params.put("create",String.valueOf(create));
        // The org variant of loginByCode: user_name, code, force_login and create, posted to
        // common/institution/login.
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().onOrgLoginByVerifiCode(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config,AccountLoginThirdAppModel model) {
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().loginByThirdApp(model).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config, AccountBindThirdAppModel model) {
        // Posts the bind model to common/user/bindUser. LoginPresenter checks the TicketBean this
        // yields for both an access token and a ticket.
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().onBindByThirdApp(model).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config, AccountBindOurAppModel model) {
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().onBindByOurApp(model).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String type) {
        // type is placed in the URL path common/common/isBind/{type}, so Retrofit percent-encodes
        // it, and a null type fails before any request is sent.
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().isBindByThirdType(type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String type) {
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().getBindInfoByThirdType(type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config, String phone, String type) {
        // phone and type go out as query parameters of a GET to common/message/get. LoginPresenter
        // always passes "register" as the type.
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().getVerificationCode(phone,type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config, String user_name, String password) {
        // The fields are set directly on a new AccountChangePWDModel, which is then serialized as
        // the POST body for common/user/password.
        AccountChangePWDModel model = new AccountChangePWDModel();
        model.user_name = user_name;
        model.password = password;
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().changePWD(model).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig config) {
        // Calls the no-argument getUserInfo overload, so no user id is appended to
        // common/user/info, and the response stays an untyped HashMap.
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().getUserInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRegisterStateModel> getRegisterInfo(@NonNull IApiConfig config) {
        return new Api<>(LoginService.class, new ApiConfig()).getApiService().getRegisterInfo().compose(RxSchedulers.io_main());
    }

}
