/*
 * Implements the account request layer as stateless calls, each depending only on its arguments.
 * Each method builds its request body, creates a fresh Api wrapper for AccountService from the
 * given IApiConfig, calls the matching service method and composes a scheduling transformer onto
 * the returned Observable. Password and code logins pass their fields in a HashMap with
 * force_login always set to "true". Third-party login, binding and password change send model
 * objects instead.
 */
package com.normero.lib.account;

import android.support.annotation.NonNull;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 账户管理类
 */

public class AccountModule implements AccountContract.IModelCreate{

    @Override
    public Observable<TicketBean> login(@NonNull IApiConfig apiConfig, String account, String password) {
        // Booleans travel as text via String.valueOf, so force_login becomes the string "true" and
        // the server reads every map value as a string.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", account);
        params.put("password", password);
        params.put("force_login", String.valueOf(true));
        return new Api<>(AccountService.class, apiConfig).getApiService().login(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig apiConfig, String account, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", account);
        params.put("password", password);
        params.put("force_login", String.valueOf(true));
        // is_encrypt is the only field that differs from login, and both use the same login
        // endpoint; the password is put in the map exactly as passed, so this method does no
        // encryption itself.
        params.put("is_encrypt", String.valueOf(true));
        return new Api<>(AccountService.class, apiConfig).getApiService().login(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByCode(@NonNull IApiConfig apiConfig, String userName, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        // Sends "code" where the password logins send "password", and uses the separate
        // loginByVerifiCode endpoint.
        params.put("code", code);
        params.put("force_login", String.valueOf(true));
        return new Api<>(AccountService.class, apiConfig).getApiService().loginByVerifiCode(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLogin(@NonNull IApiConfig apiConfig, String userName, String password, boolean isCreate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("password", password);
        params.put("force_login", String.valueOf(true));
        // create carries isCreate as text; for example, isCreate false sends "false", and the
        // other fields match a password login.
        params.put("create", String.valueOf(isCreate));
        return new Api<>(AccountService.class, apiConfig).getApiService().onOrgLogin(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig apiConfig, String userName, String password, boolean isCreate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("password", password);
        params.put("force_login", String.valueOf(true));
        params.put("create", String.valueOf(isCreate));
        // Same onOrgLogin endpoint and fields as the plain organisation login, plus is_encrypt
        // "true".
        params.put("is_encrypt", String.valueOf(true));
        return new Api<>(AccountService.class, apiConfig).getApiService().onOrgLogin(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig apiConfig, String userName, String code, boolean isCreate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("code", code);
        params.put("force_login", String.valueOf(true));
        params.put("create",String.valueOf(isCreate));
        // Code-based organisation login uses onOrgLoginByVerifiCode, with "code" in place of
        // "password" and create set from isCreate.
        return new Api<>(AccountService.class, apiConfig).getApiService().onOrgLoginByVerifiCode(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig apiConfig, AccountLoginThirdAppModel model) {
        // Unlike the other calls, scheduling is written inline here: the request subscribes on the
        // io scheduler, and its results are delivered on the Android main thread, so subscribers
        // may touch views.
        return new Api<>(AccountService.class, apiConfig).getApiService().loginByThirdApp(model)
                .compose(new ObservableTransformer<TicketBean, TicketBean>() {
                    @Override
                    public ObservableSource<TicketBean> apply(Observable<TicketBean> observable) {
                        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                });

    }

    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String baseThirdPart) {
        // The transformer is picked per result type (TicketBean here, BaseResponseModel, HashMap
        // or AccountIsBindModel below), so changing an endpoint's return type also means changing
        // the RxSchedulers method used.
        return new Api<>(AccountService.class, apiConfig).getApiService().getBindInfoByThirdType(baseThirdPart)
                .compose(RxSchedulers.io_main_TicketBean());
    }

    @Override
    public Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig apiConfig, AccountBindThirdAppModel model) {
        return new Api<>(AccountService.class, apiConfig).getApiService().onBindByThirdApp(model)
                .compose(RxSchedulers.io_main_TicketBean());
    }

    @Override
    public Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig apiConfig, AccountBindOurAppModel model) {
        // Binding from this app's own account yields a BaseResponseModel rather than a TicketBean,
        // unlike onBindByThirdApp.
        return new Api<>(AccountService.class, apiConfig).getApiService().onBindByOurApp(model)
                .compose(RxSchedulers.io_main_BaseResponseModel());
    }

    @Override
    public Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig apiConfig) {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService().getUserInfo().compose(RxSchedulers.io_main_HashMap());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig apiConfig, String mobile, String way) {
        // mobile and way go to the service as two separate arguments; way is already a string
        // here, after any mapping done above this layer.
        return new Api<>(AccountService.class, apiConfig)
                .getApiService().getVerificationCode(mobile,way).compose(RxSchedulers.io_main_BaseResponseModel());
    }

    @Override
    public Observable<BaseResponseModel> changePWD(@NonNull IApiConfig apiConfig, String account, String password) {
        // Unlike the map-based logins, the password change fills an AccountChangePWDModel, setting
        // its user_name and password fields directly.
        AccountChangePWDModel params = new AccountChangePWDModel();
        params.user_name = account;
        params.password = password;
        return new Api<>(AccountService.class, apiConfig)
                .getApiService().changePWD(params).compose(RxSchedulers.io_main_BaseResponseModel());
    }

    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String baseThirdPart) {
        // Sends only the third-party type string and returns the parsed AccountIsBindModel on its
        // own transformer.
        return new Api<>(AccountService.class, apiConfig)
                .getApiService().isBindByThirdType(baseThirdPart)
                .compose(RxSchedulers.io_main_AccountIsBindModel());
    }
}
