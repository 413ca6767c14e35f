package com.normero.pdk.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginBindSelfFragmentBinding;

/**
 * Binds a phone to a WeChat account that has none yet. The phone is proved by an SMS code; once
 * bound, the user is logged in and goes home as after a normal login.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.login_bind_self_fragment)
public class BindSelfFragment extends CodeLoginFragment<LoginPresenter, LoginModule> {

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
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (LoginBindSelfFragmentBinding) viewBinding;
        setCodeButton(mViewBinding.mGetCodeBtn, "获取验证码");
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
}
