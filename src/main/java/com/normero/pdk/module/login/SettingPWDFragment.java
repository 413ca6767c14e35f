/*
 * Lets the user set a password after registration or change an existing one, with the mode and
 * phone number passed in by gotoSettingPWD. initView reads the arguments, wires the buttons and
 * checks both password fields before calling the AccountPresenter's changePWD. The presenter
 * answers through onCallback with a success or failure event type. A successful change clears the
 * stored user records and reopens LoginActivity, while a successful registration goes straight to
 * HomeActivity.
 */
package com.normero.pdk.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginRegisterEndFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.InvitorInfo;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.mine.info.UserInfos;
import com.normero.pdk.module.model.UserInfo;

@ActivityFragmentInject(
        contentViewId=R.layout.login_register_end_fragment)
public class SettingPWDFragment extends BasePTFragment<AccountPresenter,AccountModule> implements AccountContract.IView{
    private static final String TAG="SettingPWDFragment";

    private static final String KEY_CHANGE_PWD = "_isChangePwd";


    private LoginRegisterEndFragmentBinding mViewBinding;
    private String mPhoneNum;
    /**
     * When true, the right arrow that skips straight to the home screen is hidden.
     */
    private boolean hasNew = false;
    private boolean isChangePwd=false;

    /**
     * Missing flags read as false in initView, because Bundle.getBoolean returns false for absent
     * keys.
     */
    public static SettingPWDFragment gotoSettingPWD(boolean hasNew, String phoneNum, boolean isChangePwd) {

        Bundle bundle=new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM,phoneNum);
        bundle.putBoolean(RegisterStartFragment.KEY_HAS_NEW,hasNew);
        bundle.putBoolean(KEY_CHANGE_PWD,isChangePwd);

        SettingPWDFragment f=new SettingPWDFragment();

        f.setArguments(bundle);

        return f;
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter the context, this fragment as the view that receives onCallback, and
        // the model used by changePWD.
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding=(LoginRegisterEndFragmentBinding)viewDataBinding;
        mViewBinding.mPasswordET.requestFocus();

        Bundle bundle=getArguments();
        hasNew=bundle.getBoolean(RegisterStartFragment.KEY_HAS_NEW);
        mPhoneNum=bundle.getString(RegisterStartFragment.KEY_PHONE_NUM);
        isChangePwd=bundle.getBoolean(KEY_CHANGE_PWD);
        if(hasNew){
            mViewBinding.titleRightArrow.setVisibility(View.GONE);
        }else{
            mViewBinding.titleRightArrow.setVisibility(View.VISIBLE);
        }

        mViewBinding.mNextBtn.setText(isChangePwd?"确认修改":"进入APP");
        mViewBinding.mNextBtn.setOnClickListener(v->{

            String passWord=mViewBinding.mPasswordET.getText().toString();
            String passWordConfirm=mViewBinding.mPasswordConfirmET.getText().toString();

            // Checks stop at the first failure: "abc" typed in both fields fails the 6 to 20
            // length rule before the match check is reached, and only length is tested, not which
            // characters are used.
            if(TextUtils.isEmpty(passWord)){

                showMsg("请输入密码");
            }else if(TextUtils.isEmpty(passWordConfirm)){

                showMsg("请输入确认密码");
            }else if(passWord.length()<6 || passWord.length()>20){

                showMsg("请输入6~20位数字或字母组成密码");
            }else if(!passWord.equals(passWordConfirm)){

                showMsg("两次输入的密码不一致，请重新输入");
            }else {

                // The outcome arrives through onCallback as CHANGEPWDSUCCESS or CHANGEPWDFAIL, not
                // as a return value.
                mPresenter.changePWD(new ApiConfig(),mPhoneNum,passWord);

            }
        });

        mViewBinding.titleLeftArrow.setOnClickListener(v->pop());

        mViewBinding.titleRightArrow.setOnClickListener(v->gotoHome());


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onCallback(AccountEventType eventType, Object... args) {

        if(null!=eventType){

            if(eventType==AccountEventType.CHANGEPWDSUCCESS){
                // After a change the old session is dropped: the push alias is removed if a runner
                // record exists, each cached user record is set to null, and the login screen
                // opens before this activity finishes.
                if (isChangePwd) {
                    showMsg("修改密码成功！");
                    if (RunnerBean.getInstance(mContext) != null) {
                        //注销极光推送
                        JPushInterface.deleteAlias(mContext, 2);

                    }
                    RunnerBean.updateRunnerBean(mContext, null);
                    UserInfo.updateUserBean(mContext, null);
                    UserInfos.updateUserBean(mContext, null);
                    InvitorInfo.updateInvitorInfo(mContext, null);
                    TicketBean.updateTicketBean(mContext, null);

                    LoginActivity.launch(mContext,false,"");
                    // This is the same status 0 LoginStatusEvent that goUserMain posts on the
                    // registration path.
                    EventBus.getInstance().postEvent(new LoginStatusEvent(0));
                    _mActivity.finish();

                } else {

                    showMsg("注册成功！");
                    gotoHome();

                }
            }else if(eventType==AccountEventType.CHANGEPWDFAIL){

                if (isChangePwd) {

                    showMsg("修改密码失败！");
                } else {

                    showMsg("注册失败！请重试！");
                }
            }
        }

    }


    @Override
    public void showMsg(String msg) {

        // Messages containing "400" are dropped, and any exception thrown while building or
        // showing the toast is swallowed.
        try{
            if (!TextUtils.isEmpty(msg) && msg.contains("400")) {

            } else {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){

        }


    }


    /**
     * Finishing the current activity after HomeActivity launches takes it off the back stack.
     */
    private void gotoHome(){

        goUserMain();

        _mActivity.finish();
    }

    private void goUserMain() {

        HomeActivity.launch(mContext);

        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
    }

}
