package com.normero.pdk.module.mine.setting;

import android.text.TextUtils;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeModule;
import com.normero.pdk.module.login.AccountBindThirdAppModel;
import com.normero.pdk.module.login.LoginModule;
import com.normero.pdk.module.model.UserInfo;

import java.util.HashMap;

public class SettingPresenter extends SettingContract.Presenter {

    /**
     * 请求
     */
    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(baseResponseModel -> {
        }, Throwable::printStackTrace));
    }

    /**
     * Asks for the binding state of the third-party accounts and reports the WeChat one.
     */
    @Override
    public void getThirdBindStatusList() {
        mRxManage.add(mModel.getThirdBindStatusList(new HashMap())
                .subscribe(map -> {
                    if (mView != null) {
                        mView.loadThirdBind(isBindWX(map));
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "获取绑定状态失败");
                    }
                }));
    }

    /**
     * Binds WeChat to the logged-in user with the same call the login uses. Binding counts only
     * when the reply carries both an access token and a ticket; the ticket is then stored.
     */
    @Override
    public void onBindByThirdApp(AccountBindThirdAppModel model) {
        mRxManage.add(new LoginModule().onBindByThirdApp(new ApiConfig(), model)
                .doOnSubscribe(disposable -> {
                    if (mView != null) mView.showWaitProgress();
                }).subscribe(ticketBean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        if (ticketBean != null && !TextUtils.isEmpty(ticketBean.getAccess_token()) && !TextUtils.isEmpty(ticketBean.ticket)) {
                            TicketBean.updateTicketBean(context, ticketBean);
                            mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, model);
                            // The stored user gets the new WeChat ids that withdrawing checks.
                            mRxManage.add(new HomeModule().getRegisterInfo().subscribe(info -> UserInfo.updateUserBean(context, info.getUser()), Throwable::printStackTrace));
                        } else {
                            mView.showMsg("微信绑定失败");
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "微信绑定失败");
                    }
                }));
    }

    /**
     * Reads {"WX": {"is_bind": true|false}}. A missing entry counts as not bound; is_bind may come
     * as a JSON boolean or as "1"/"true".
     */
    public static boolean isBindWX(HashMap<String, HashMap> map) {
        if (map == null || map.get("WX") == null) {
            return false;
        }
        Object isBind = map.get("WX").get("is_bind");
        return isBind != null && ("true".equals(String.valueOf(isBind)) || "1".equals(String.valueOf(isBind)));
    }
}
