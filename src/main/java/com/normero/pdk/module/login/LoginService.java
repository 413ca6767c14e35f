/*
 * Declares the Retrofit endpoints for login, third-party login and binding, verification codes,
 * password change, user info and register state. Each method returns an RxJava Observable that
 * sends its request only when subscribed. LoginModule wraps these calls and applies its scheduler
 * transformer. POST methods send a JSON body, built from either a string map or a model object,
 * under the headers declared on them. GET methods carry their input in the path or the query
 * string. The paths are relative and are resolved against the base URL of the Retrofit instance
 * that creates the service.
 */
package com.normero.pdk.module.login;

import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Password login and code login share _Login_Url_Suffix, and the two org variants share
 * _Login_Org_Url_Suffix. In each pair one path serves two methods whose bodies differ only in
 * their keys.
 */
public interface LoginService {
    /**
     * A relative path with no leading slash, so it resolves under the base URL's path rather than
     * replacing it.
     */
    String _Login_Url_Suffix = "common/login";
    /**
     * Used by both getUserInfo overloads. The second appends /{user_id}, giving
     * common/user/info/{user_id} with the id percent-encoded.
     */
    String _User_Info_Url_Suffix = "common/user/info";
    String _Login_Org_Url_Suffix = "common/institution/login";
    /**
     * The path for changePWD, which posts an AccountChangePWDModel as JSON.
     */
    String _Change_Pwd_Url_Suffix = "common/user/password";

    /**
     * 登录
     * @return
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST(_Login_Url_Suffix)
    Observable<TicketBean> login(@Body HashMap<String,String> body);

    /**
     * 机构用户登录
     * @param body
     * @return
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST(_Login_Org_Url_Suffix)
    Observable<TicketBean> onOrgLogin(@Body HashMap<String,String> body);

    /**
     * 验证码登录
     * @return
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST(_Login_Url_Suffix)
    Observable<TicketBean> loginByVerifiCode(@Body HashMap<String,String> body);

    /**
     * 机构用户验证码登录
     * @param body
     * @return
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST(_Login_Org_Url_Suffix)
    Observable<TicketBean> onOrgLoginByVerifiCode(@Body HashMap<String,String> body);

    /**
     * 第三方登录（请传AccountLoginThirdAppModel）
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST("common/user/login")
    Observable<TicketBean> loginByThirdApp(@Body AccountLoginThirdAppModel model);

    /**
     * 第三方绑定用户(请传AccountBindThirdAppModel)
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST("common/user/bindUser")
    Observable<TicketBean> onBindByThirdApp(@Body AccountBindThirdAppModel model);

    /**
     * 软件内部绑定第三方用户(请传AccountBindOurAppModel)
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST("common/common/buildDirectUser")
    Observable<BaseResponseModel> onBindByOurApp(@Body AccountBindOurAppModel model);

    /**
     * 判断第三方是否绑定
     * @param type
     * @return
     */
    @GET("common/common/isBind/{type}")
    Observable<AccountIsBindModel> isBindByThirdType(@Path("type")String type);

    /**
     * 获取第三方绑定信息
     * @param type
     * @return
     */
    @GET("common/login_ex/{type}")
    Observable<TicketBean> getBindInfoByThirdType(@Path("type")String type);


    /**
     * 获取验证码
     * @param phone
     * @param type
     * @return
     */
    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone")String phone,@Query("type")String type);

    /**
     * 修改密码
     * @return
     */
    @Headers({
            "Accept:application/json",
            "Content-type:application/json"
    })
    @POST(_Change_Pwd_Url_Suffix)
    Observable<BaseResponseModel> changePWD(@Body AccountChangePWDModel body);

    /**
     * 获取用户信息
     * @return
     */
    @GET(_User_Info_Url_Suffix)
    Observable<HashMap> getUserInfo();

    /**
     * 获取用户信息
     * @param user_id
     * @return
     */
    @GET(_User_Info_Url_Suffix + "/{user_id}")
    Observable<HashMap> getUserInfo(@Path("user_id") String user_id);

    /**
     * 获取审核信息
     * @return
     */
    @GET("common/runner/user/info")
    Observable<HomeRegisterStateModel> getRegisterInfo();

}
