/*
 * Runs the settings screen. initView registers on the app EventBus, wires logout, password change,
 * the agreement pages and a manual update check, and asks the presenter for the third-party
 * binding status. Binding WeChat is a round trip: the unbound row sends an auth request through
 * the WX SDK, a ThirdLoginStatusEvent arriving on the bus carries the token to onEventBus, the
 * presenter submits the binding, and onCallback marks the row as bound.
 */
package com.normero.pdk.module.mine.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.databinding.SettingFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.h5.H5Activity;
import com.normero.pdk.module.home.main.InvitorInfo;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.login.AccountBindThirdAppModel;
import com.normero.pdk.module.login.LoginActivity;
import com.normero.pdk.module.login.LoginStatusEvent;
import com.normero.pdk.module.login.MyAuthListener;
import com.normero.pdk.module.login.SettingPWDFragment;
import com.normero.pdk.module.login.ThirdLoginStatusEvent;
import com.normero.pdk.module.mine.info.UserInfos;
import com.normero.pdk.module.model.UserInfo;
import com.normero.pdk.module.utils.DateUtils;
import com.normero.pdk.module.utils.ShareAccountSetting;
import com.google.common.eventbus.Subscribe;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(
        contentViewId = R.layout.setting_fragment)
public final class SettingFragment extends BasePTFragment<SettingPresenter, SettingModule> implements SettingContract.View {
    private SettingFragmentBinding mViewBinding;

    public static SettingFragment getInstance() {
        return new SettingFragment();
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        // Registered here and unregistered in onDestroyView, so bus events reach onEventBus only
        // while the view exists.
        EventBus.getInstance().register(this);
        mViewBinding = (SettingFragmentBinding) viewDataBinding;
        mViewBinding.mHeadLayout.actionbarTitle.setText("设置");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> {
            pop();
        });
        mViewBinding.mVersionTV.setText("1.0.1026.1437.release");
        mViewBinding.mExitLoginBtn.setOnClickListener(view -> {
            // The push alias is removed only when stored runner data exists.
            if (RunnerBean.getInstance(getActivity()) != null ) {
                JPushInterface.deleteAlias(getActivity(), 2);
            }

            // Logout writes null to each stored account record, opens the login screen, posts
            // LoginStatusEvent(0) so other listeners see the logout, and finishes the host
            // activity.
            TicketBean.updateTicketBean(mContext, null);
            RunnerBean.updateRunnerBean(mContext, null);
            UserInfo.updateUserBean(mContext, null);
            LoginActivity.launch(getActivity(), false, "");
            UserInfos.updateUserBean(mContext, null);
            InvitorInfo.updateInvitorInfo(mContext, null);
            EventBus.getInstance().postEvent(new LoginStatusEvent(0));
            _mActivity.finish();
        });

        // The response comes back through loadThirdBind, which sets the binding row's label and
        // click behaviour.
        mPresenter.getThirdBindStatusList();

        mViewBinding.mChangePWDBtn.setOnClickListener(view -> {
            // Pushes the password screen onto the fragment stack, passing the phone stored in
            // UserInfos.
            start(SettingPWDFragment.gotoSettingPWD(false, UserInfos.getInstance(getActivity()).getPhone(), true));
        });
        mViewBinding.mUserAgreementBtn.setOnClickListener(view -> {
            H5Activity.launch(getActivity(), "用户协议", "https://www.app.example/agreement/agreement_three.html");
        });
        mViewBinding.mPPAgreementTV.setOnClickListener(view -> {
            H5Activity.launch(getActivity(), "骑手协议", "https://www.app.example/agreement/agreement_two.html");
        });
        mViewBinding.mPPAgreement2TV.setOnClickListener(view -> {
            H5Activity.launch(getActivity(), "隐私权政策", "https://www.app.example/agreement/agreement_one.html");
        });
        mViewBinding.mVersionTV.setOnClickListener(view -> {
            // Tapping the version label runs an update check. Its strategy returns true for every
            // question, so it shows the update dialog, shows download progress and installs
            // automatically.
            UpdateBuilder.create().strategy(new UpdateStrategy() {
                @Override
                public boolean isShowUpdateDialog(Update update) {
                    KLog.e("HomeActivity", "开始要更新了:" + update.toString());
                    return true;
                }

                @Override
                public boolean isAutoInstall() {
                    return true;
                }

                @Override
                public boolean isShowDownloadDialog() {
                    return true;
                }
            }).check();

        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass tears down the view, matching the registration in
        // initView.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * 绑定微信
     */
    public void bindWx() {
        // Without the app installed, only a toast is shown and no auth request is sent.
        if(isWeChatAppInstalled(getActivity())) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // state is "pt" followed by the current formatted time, so requests made at different
            // times carry different states.
            req.state = "pt" + DateUtils.formatDateTime(); //自定义
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, ShareAccountSetting.WX_APP_ID, true);
            api.sendReq(req);
        }else{
            showMsg("请安装微信之后继续使用");
        }

    }

    /**
     * 第三方登录
     */
    public void wxLogins() {
        // Sets the global Config flag before the platform-info request so it is in place for this
        // call; MyAuthListener handles the result.
        Config.isNeedAuth = true;
        UMShareAPI.get(mContext).getPlatformInfo(_mActivity, SHARE_MEDIA.WEIXIN, new MyAuthListener("WX", ShareAccountSetting.WX_APP_ID, false));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        if (getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadThirdBind(Boolean isBind) {
        // When bound, the label reads bound, the row's icon is cleared and its click listener is
        // removed, so the row cannot start another binding. When unbound, a tap on the row calls
        // bindWx.
        if (isBind) {
            mViewBinding.onBindWXTV.setText("已绑定");
            mViewBinding.onBindWXTV.setCompoundDrawables(null,null,null,null);
            mViewBinding.mWXLayout.setOnClickListener(null);
        } else {
            mViewBinding.onBindWXTV.setText("未绑定");
            mViewBinding.mWXLayout.setOnClickListener(view -> {
                bindWx();
            });
        }
    }

    /**
     * 绑定成功
     *
     * @param objects
     */
    @Override
    public void onCallback(AccountEventType callbackType, Object... objects) {
        // Only LOGINSUCCESSBYTHIRD is handled; a null type or any other type is ignored.
        if (callbackType != null) {
            switch (callbackType) {
                case LOGINSUCCESSBYTHIRD:
                    showMsg("绑定成功");
                    loadThirdBind(true);
                    break;
            }
        }
    }

    @Subscribe
    public void onEventBus(BaseEventModel eventModel) {
        // Command 0 means a token was obtained. The binding request is built from the token, the
        // open id, the fixed app id and the stored phone, with is_verify_code "0", and handed to
        // the presenter. Command 1 shows a failure toast and hides progress. Any other command or
        // event type is ignored.
        if (eventModel != null && eventModel instanceof ThirdLoginStatusEvent && eventModel.getCommond() == 0) {
            //token获取成功
            ThirdLoginStatusEvent tokenModel = (ThirdLoginStatusEvent) eventModel;
            UserInfos userInfos = UserInfos.getInstance(getActivity());
            AccountBindThirdAppModel wxModel = new AccountBindThirdAppModel();
            wxModel.access_token = tokenModel.access_token;
            wxModel.app_id = ShareAccountSetting.WX_APP_ID;
            wxModel.open_id = tokenModel.openID;
            wxModel.third_party = "WX";
            wxModel.phone = userInfos.getPhone();
            wxModel.is_verify_code = "0";
            mPresenter.onBindByThirdApp(wxModel);
        } else if(eventModel != null && eventModel instanceof ThirdLoginStatusEvent && eventModel.getCommond() == 1) {
            showMsg("绑定微信失败");
            hideWaitProgress();
        }
    }
    /**
     * 判断微信是否可用
     *
     * @param context
     * @return
     */
    public static boolean isWeChatAppInstalled(Context context) {
        // Checks in two steps: first the SDK's own installed check, then a scan of every installed
        // package for a case-insensitive match on the package name. Returns false only when both
        // fail.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ShareAccountSetting.WX_APP_ID); // 初始化微信api
        boolean isWXAppInstalled = iwxapi.isWXAppInstalled();
        if (isWXAppInstalled) {
            return true;
        } else {
            PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pInfo != null) {
                for (int i = 0; i < pInfo.size(); i++) {
                    String pn = pInfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
