/*
 * Presenter for login and registration. Each action subscribes to a model request and shows a wait
 * progress when the subscription starts. On success or error it hides the progress and reports
 * through showMsg, onRegister or onCallback with an AccountEventType. Successful logins store the
 * returned TicketBean with TicketBean.updateTicketBean. Code login also saves the phone in the
 * LoginInfo preferences, which getLoginAccount reads back. Every subscription goes to mRxManage,
 * and every callback checks mView first, so nothing is shown or stored once the view is null.
 */
package com.normero.pdk.module.login;

import android.content.Context;
import android.text.TextUtils;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.pdk.module.api.ApiConfig;

/**
 * <p>描述：登陆注册</p>
 */
public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public String getLoginAccount(){
        // Returns an empty string when context is null or when nothing has yet been saved under
        // _loginAccount.
        return context != null ? context.getSharedPreferences("LoginInfo",Context.MODE_PRIVATE).getString("_loginAccount","") : "";
    }
    @Override
    public void setLoginInfo(String account){
        // Writes the same file and key that getLoginAccount reads. apply() updates memory at once
        // and writes to disk in the background.
        context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit().putString("_loginAccount",account).apply();
    }


    /**
     * 获取审核状态
     */
    @Override
    public void getRegisterInfo() {
        // doOnSubscribe shows the progress just before the request starts, and both outcome
        // handlers hide it again.
        mRxManage.add(mModel.getRegisterInfo(new ApiConfig())
                .doOnSubscribe(disposable -> {
                    if(mView != null)mView.showWaitProgress();
                }).subscribe(model -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        mView.onRegister(model);
                    }
                }, throwable -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        // Uses the throwable's message when it is non-empty, otherwise a fixed
                        // failure text.
                        mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "登录失败!!!");
                    }
                }));
    }

    @Override
    public void getVerificationCode(String phone) {
        // The code type is always "register". On success the response body is not read, and only a
        // confirmation text is shown.
        mRxManage.add(mModel.getVerificationCode(new ApiConfig(),phone, "register")
            .doOnSubscribe(disposable -> {
                if(mView != null)mView.showWaitProgress();
            }).subscribe(account -> {
                if(mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg("获取验证码成功");
                }
            }, throwable -> {
                if(mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "获取验证码失败!!!");
                }
            }));
    }

    @Override
    public void loginByCode(String phone, String code) {
        mRxManage.add(mModel.loginByCode(new ApiConfig(),phone, code).doOnSubscribe(disposable -> {
            if(mView != null)mView.showWaitProgress();
        }).subscribe(ticketBean -> {
            if(mView != null) {
                mView.hideWaitProgress();
                // The ticket is stored and the phone saved as the login account before
                // LOGINSUCCESS is dispatched, so a handler of that event can read both.
                TicketBean.updateTicketBean(context,ticketBean);
                setLoginInfo(phone);
                mView.onCallback(AccountEventType.LOGINSUCCESS);
            }
        }, throwable -> {
            if(mView != null) {
                mView.hideWaitProgress();
                // On error the view receives LOGINFAIL first and then the message.
                mView.onCallback(AccountEventType.LOGINFAIL);
                mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "登录失败!!!");
            }
        }));
    }

    @Override
    public void loginByThirdApp(AccountLoginThirdAppModel model) {
        mRxManage.add(mModel.loginByThirdApp(new ApiConfig(),model)
                .doOnSubscribe(disposable -> {
                    if(mView != null)mView.showWaitProgress();
                }).subscribe(ticketBean -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        // A non-null response with a non-empty ticket is stored and reported as
                        // LOGINSUCCESSBYTHIRD. An empty ticket gives LOGINNOBINDBYTHIRD, and a
                        // null response gives LOGINFAILBYTHIRD.
                        if(ticketBean != null) {
                            if(!TextUtils.isEmpty(ticketBean.ticket)){
                                //走登录流程
                                TicketBean.updateTicketBean(context,ticketBean);
                                mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD,model);
                            }else{
                                //走绑定流程
                                mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD,model);
                            }
                        }else{
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD,model);
                        }
                    }
                }, throwable -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        // Errors report LOGINFAILBYTHIRD with the same model and, unlike
                        // onBindByThirdApp, show no message.
                        mView.onCallback(AccountEventType.LOGINFAILBYTHIRD,model);
                    }
                }));
    }

    @Override
    public void onBindByThirdApp(AccountBindThirdAppModel model) {
        mRxManage.add(mModel.onBindByThirdApp(new ApiConfig(),model)
                .doOnSubscribe(disposable -> {
                    if(mView != null)mView.showWaitProgress();
                }).subscribe(ticketBean -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        // Success needs both a non-empty access token and a non-empty ticket. For
                        // example, access token "a" with an empty ticket ends in LOGINFAILBYTHIRD
                        // with no message. A missing access token also shows the fixed
                        // bind-failure text.
                        if(ticketBean != null && !TextUtils.isEmpty(ticketBean.getAccess_token())){
                            if(!TextUtils.isEmpty(ticketBean.ticket)){
                                //走登录流程
                                TicketBean.updateTicketBean(context,ticketBean);
                                mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD,model);
                            }else{
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD,model);
                            }
                        }else{
                            mView.showMsg("微信绑定失败");
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD,model);
                        }
                    }
                }, throwable -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "微信绑定失败");
                        mView.onCallback(AccountEventType.LOGINFAILBYTHIRD,model);
                    }
                }));
    }
}
