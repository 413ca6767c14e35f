package com.normero.pdk.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginBindSelfFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.utils.SharedPreferencesUtil;

/**
 * Binds a phone to a WeChat account that has none yet. The phone is proved by an SMS code; once
 * bound, the user is logged in and goes home as after a normal login.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.login_bind_self_fragment)
public class BindSelfFragment extends BasePTFragment<LoginPresenter, LoginModule> implements LoginContract.View {

    private static final String KEY_THIRD_MODEL = "_key_thirdModel";

    private LoginBindSelfFragmentBinding mViewBinding;
    /**
     * The third-party login that found no bound phone; its token and ids go into the bind request.
     */
    private AccountLoginThirdAppModel mThirdModel;

    public static BindSelfFragment getInstance(AccountLoginThirdAppModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_THIRD_MODEL, model);

        BindSelfFragment f = new BindSelfFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (LoginBindSelfFragmentBinding) viewBinding;
        mThirdModel = (AccountLoginThirdAppModel) getArguments().getSerializable(KEY_THIRD_MODEL);

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("绑定手机");

        mViewBinding.mGetCodeBtn.setOnClickListener(v -> {
            String phone = getPhone();
            if (TextUtils.isEmpty(phone)) {
                showMsg("请输入手机号码");
                return;
            } else if (phone.length() != 11) {
                showMsg("请输入11位手机号码");
                return;
            }
            mPresenter.getVerificationCode(phone);
            // The countdown starts as soon as the request is made, whatever its outcome.
            startTimeCounter();
        });

        mViewBinding.mBindBtn.setOnClickListener(v -> {
            String phone = getPhone();
            String code = mViewBinding.mCodeET.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showMsg("请输入手机号码");
                return;
            } else if (phone.length() != 11) {
                showMsg("请输入正确11位手机号码");
                return;
            } else if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码");
                return;
            }
            AccountBindThirdAppModel model = new AccountBindThirdAppModel();
            model.access_token = mThirdModel.access_token;
            model.app_id = mThirdModel.app_id;
            model.open_id = mThirdModel.open_id;
            model.third_party = mThirdModel.third_party;
            model.phone = phone;
            // The server checks the code sent to this phone before binding.
            model.is_verify_code = "1";
            model.code = code;
            // The outcome comes back through onCallback as LOGINSUCCESSBYTHIRD or LOGINFAILBYTHIRD.
            mPresenter.onBindByThirdApp(model);
        });
    }

    /**
     * The typed phone with its spaces removed.
     */
    private String getPhone() {
        return mViewBinding.mPhoneET.getText().toString().replaceAll(" ", "");
    }

    @Override
    public void onCallback(AccountEventType eventType, Object... args) {
        // On LOGINFAILBYTHIRD the presenter has already shown the server's message or "微信绑定失败"
        // (a reply with a token but no ticket shows nothing), so only success is handled.
        if (eventType == AccountEventType.LOGINSUCCESSBYTHIRD) {
            //获取注册信息
            mPresenter.getRegisterInfo();
        }
    }

    @Override
    public void onRegister(HomeRegisterStateModel dataModel) {
        // As on the login screen: states 0 to 3 are logged in, any other value leaves the screen.
        switch (dataModel.getRegisterState()) {
            case 0:
            case 1:
            case 2:
            case 3:
                SharedPreferencesUtil.getInstance(getActivity()).putBoolean("isLogin", true);
                goUserMain();
                hideWaitProgress();
                break;
            default:
                break;
        }
    }

    private void goUserMain() {
        //发送登陆成功事件
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
        getActivity().finish();
    }

    @Override
    public void showMsg(String msg) {
        hideWaitProgress();
        // Messages containing "400" are suppressed, as on the other login screens.
        if (TextUtils.isEmpty(msg) || !msg.contains("400")) {
            if (getView() != null) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        super.onDestroyView();
    }

    /**
     * 开始验证码倒计时
     */
    private VerifyTimeCounter mVerifyTimeCounter;

    private void startTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
        }
        // 30秒 间隔 1秒
        mVerifyTimeCounter = new VerifyTimeCounter(30000, 1000);
        mVerifyTimeCounter.start();
    }

    /**
     * 验证码计时时钟
     */
    private class VerifyTimeCounter extends CountDownTimer {
        VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mViewBinding.mGetCodeBtn.setEnabled(false);
            mViewBinding.mGetCodeBtn.setTextColor(mContext.getResources().getColor(R.color.color_838383));
            mViewBinding.mGetCodeBtn.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            mViewBinding.mGetCodeBtn.setEnabled(true);
            mViewBinding.mGetCodeBtn.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.mGetCodeBtn.setText("获取验证码");
        }
    }
}
