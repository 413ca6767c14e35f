/*
 * Runs the verification flow. The button sends the name, ID number and a fresh BizId to getToken.
 * token passes the returned token to RPSDK.start, and the SDK callback asks getResult for that
 * same BizId. resule then either goes home or requests register state, and register goes home once
 * audit_num is 0. Going home posts LoginStatusEvent(0), launches HomeActivity and finishes the
 * host activity.
 */
package com.normero.pdk.module.login;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginTokenFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.socks.library.KLog;

/**
 * <p>描述：实名认证</p>
 */
@ActivityFragmentInject(
        contentViewId = R.layout.login_token_fragment)
public class LoginTokenFragment extends BasePTFragment<LoginTokenPresenter, LoginTokenModule> implements LoginTokenContract.View{


    /**
     * Kept as a field because the RPSDK callback runs later and must pass getResult the BizId sent
     * with getToken. It is empty until the button is first pressed.
     */
    private String BizId = "";
    private LoginTokenFragmentBinding mViewBinding;


    public static LoginTokenFragment getInstance() {
        return new LoginTokenFragment();
    }

    @Override
    protected void initView(ViewDataBinding mViewBinding) {
        this.mViewBinding = (LoginTokenFragmentBinding) mViewBinding;
        this.mViewBinding.actionbarBack.setOnClickListener(v -> pop());
        this.mViewBinding.actionbarTitle.setText("实名认证");
        this.mViewBinding.tokenBtn.setOnClickListener(v -> {
            String name = this.mViewBinding.tokenName.getText().toString();
            String card = this.mViewBinding.tokenCard.getText().toString();
            // The ID text plus the current time in milliseconds, so each press gives a new value.
            // For ID "ab" at millis 123 it is "ab123".
            BizId = card + System.currentTimeMillis();
            mPresenter.getToken(name,card,BizId);
        });
    }
    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }


    @Override
    public void showMsg(String msg) {
        // Shown only while the fragment has a view, because the Snackbar needs one to anchor to.
        if(getView() != null)Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void token(String token) {

        if(!TextUtils.isEmpty(token)){

            RPSDK.start(token,getActivity(),(audit, s) -> {
                // Pass and fail both fetch the final result, and only AUDIT_NOT goes straight
                // home.
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    //认证通过
                    mPresenter.getResult(BizId);
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    //认证不通过
                    mPresenter.getResult(BizId);
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    //未认证（有退出、异常等原因导致未认证）
                    goUserMain();
                }
            });
        }else{
            // A null or empty token never reaches RPSDK.
            showMsg("未找到token");
        }

    }

    private void goUserMain(){
        // The event is posted before HomeActivity starts, and finishing the activity removes this
        // screen.
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
        getActivity().finish();
    }

    @Override
    public void resule(TokenResultBean tokenResultBean) {
        // The result text is shown before the switch, so statuses without a case still display it.
        Toast.makeText(getActivity(), tokenResultBean.getVerifyReslut(), Toast.LENGTH_SHORT).show();
        KLog.e("认证状态："+tokenResultBean.getVerifyStatus() + " ----message:"+tokenResultBean.getVerifyReslut());
        switch (tokenResultBean.getVerifyStatus()) {
            // Only status 1 leaves at once. Statuses 2 to 9, 11 and 12 request register state, and
            // any other value, such as 10, does nothing.
            case 1://1:认证通过
                hideWaitProgress();
                goUserMain();
                break;
            case 2://2:认证不通过
                mPresenter.getRegisetr();
                break;
            case 3://3:认证中
                mPresenter.getRegisetr();
                break;
            case 4://4:认证码未生成
                mPresenter.getRegisetr();
                break;
            case 5://5:认证号码与认证姓名不一致
                mPresenter.getRegisetr();
                break;
            case 6://6:认证姓名错误
                mPresenter.getRegisetr();
                break;
            case 7://7:认证号码为空
                mPresenter.getRegisetr();
                break;
            case 8://8:证件号码有误或照片有误
                mPresenter.getRegisetr();
                break;
            case 9://9:认证结果状态未知
                mPresenter.getRegisetr();
                break;
            case 11:
                mPresenter.getRegisetr();
                break;
            case 12://12:认证被拒绝
                mPresenter.getRegisetr();
                break;
            default:
                break;
        }
    }


    @Override
    public void register(HomeRegisterStateModel registerStateModel) {
        // Any audit_num other than 0 leaves the user on this screen.
        if(registerStateModel.getRunner().audit_num == 0){
            hideWaitProgress();
            goUserMain();
        }
    }
}
