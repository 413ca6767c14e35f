package com.normero.pdk.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginRegisterWaitFragmentBinding;

/**
 * Second step of registration and of code login: the SMS code is requested for the phone given on
 * RegisterStartFragment, and the typed code logs in. A new account goes on to set its password,
 * any other goes home.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.login_register_wait_fragment)
public class CaptchaWaitFragment extends CodeLoginFragment<LoginPresenter, LoginModule> {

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
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (LoginRegisterWaitFragmentBinding) viewBinding;
        setCodeButton(mViewBinding.mResendBtn, "重新获取");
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
}
