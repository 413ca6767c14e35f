package com.normero.pdk.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginRegisterWaitFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.utils.SharedPreferencesUtil;

/**
 * Second step of registration and of code login: the SMS code is requested for the phone given on
 * RegisterStartFragment, and the typed code logs in. A new account goes on to set its password,
 * any other goes home.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.login_register_wait_fragment)
public class CaptchaWaitFragment extends BasePTFragment<LoginPresenter, LoginModule> implements LoginContract.View {

    private LoginRegisterWaitFragmentBinding mViewBinding;
    private String mPhoneNum;

    /**
     * phoneNum has its spaces already stripped and is 11 characters long.
     */
    public static CaptchaWaitFragment getInstance(String phoneNum) {
        Bundle bundle = new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM, phoneNum);

        CaptchaWaitFragment f = new CaptchaWaitFragment();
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
        mViewBinding = (LoginRegisterWaitFragmentBinding) viewBinding;
        mPhoneNum = getArguments().getString(RegisterStartFragment.KEY_PHONE_NUM);

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("输入验证码");
        mViewBinding.mPhoneTipTV.setText("验证码已发送至 " + mPhoneNum);

        mViewBinding.mResendBtn.setOnClickListener(v -> sendSms());

        mViewBinding.mNextBtn.setOnClickListener(v -> {
            String code = mViewBinding.mCodeET.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码");
                return;
            }
            // The outcome comes back through onCallback as LOGINSUCCESS or LOGINFAIL.
            mPresenter.loginByCode(mPhoneNum, code);
        });

        // The code is asked for as soon as the screen opens.
        sendSms();
    }

    private void sendSms() {
        // Same request as the login screen's "获取验证码"; the countdown starts whatever its outcome.
        mPresenter.getVerificationCode(mPhoneNum);
        startTimeCounter();
    }

    @Override
    public void onCallback(AccountEventType eventType, Object... args) {
        if (eventType == AccountEventType.LOGINSUCCESS) {
            // The presenter has stored the ticket before calling back.
            TicketBean ticketBean = TicketBean.getInstance(mContext);
            if (ticketBean != null && ticketBean.isNewUser()) {
                // A new account sets its password first; that screen then goes home.
                startWithPop(SettingPWDFragment.gotoSettingPWD(true, mPhoneNum, false));
            } else {
                mPresenter.getRegisterInfo();
            }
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
            mViewBinding.mResendBtn.setEnabled(false);
            mViewBinding.mResendBtn.setTextColor(mContext.getResources().getColor(R.color.color_838383));
            mViewBinding.mResendBtn.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            mViewBinding.mResendBtn.setEnabled(true);
            mViewBinding.mResendBtn.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.mResendBtn.setText("重新获取");
        }
    }
}
