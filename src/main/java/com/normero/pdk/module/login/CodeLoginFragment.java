package com.normero.pdk.module.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.utils.SharedPreferencesUtil;

/**
 * Base of the screens that log in with an SMS code (CaptchaWaitFragment, BindSelfFragment): the code
 * button's countdown, and home once the register info has come, as on the login screen. The type
 * arguments are the subclass's, from which BasePTFragment makes the presenter and the model.
 */
public abstract class CodeLoginFragment<T extends LoginPresenter, E extends LoginModule> extends BasePTFragment<T, E> implements LoginContract.View {

    /**
     * The button that asks for a code, and its text while it may be tapped.
     */
    private TextView mCodeBtn;
    private String mCodeText;

    protected void setCodeButton(TextView codeBtn, String codeText) {
        mCodeBtn = codeBtn;
        mCodeText = codeText;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(new ApiConfig());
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

    protected void startTimeCounter() {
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
            mCodeBtn.setEnabled(false);
            mCodeBtn.setTextColor(mContext.getResources().getColor(R.color.color_838383));
            mCodeBtn.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            mCodeBtn.setEnabled(true);
            mCodeBtn.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
            mCodeBtn.setText(mCodeText);
        }
    }
}
