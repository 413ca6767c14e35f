/*
 * Login screen for phone-number and SMS-code sign-in and WeChat sign-in, with links to
 * registration, the two agreement pages and a phone call button. initView wires every listener.
 * Clicks validate the input and hand off to LoginPresenter, whose results come back through the
 * LoginContract.View methods: onCallback routes account events, a login success calls
 * getRegisterInfo, and onRegister turns a registration state into a move to HomeActivity. WeChat
 * results arrive as ThirdLoginStatusEvent on the EventBus, which is registered in initView and
 * unregistered in onDestroyView. A CountDownTimer locks the get-code button for 30 seconds after
 * each code request.
 */
package com.normero.pdk.module.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.R;
import com.normero.pdk.databinding.LoginMainFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.h5.H5Activity;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.utils.DateUtils;
import com.normero.pdk.module.utils.PermissionListener;
import com.normero.pdk.module.utils.ShareAccountSetting;
import com.normero.pdk.module.utils.SharedPreferencesUtil;
import com.normero.pdk.module.utils.TedPermission;
import com.google.common.eventbus.Subscribe;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout named here is the one whose binding initView casts to LoginMainFragmentBinding.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.login_main_fragment
)
public class LoginByPWDFragment  extends BasePTFragment<LoginPresenter, LoginModule> implements LoginContract.View {
    /**
     * Set in initView; every listener, showMsg and the countdown timer reach the views through it.
     */
    private LoginMainFragmentBinding mViewBinding;

    public static LoginByPWDFragment getInstance(){
        return new LoginByPWDFragment();
    }

    @Override
    protected void initPresenter() {
        // Binds the presenter to the context, this view and the model, and gives it a new
        // ApiConfig for its requests.
        mPresenter.setVM(mContext,this,mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (LoginMainFragmentBinding) viewBinding;
        //业务逻辑
        setSwipeBackEnable(false);
        // Registered here so onEventBus receives WeChat results; onDestroyView unregisters it, so
        // a recreated view registers again.
        EventBus.getInstance().register(this);
        mViewBinding.loginLoginId.setOnClickListener((View v)->{
            // The button is disabled at once to block repeat taps. Every failed check below goes
            // through showMsg, which re-enables it, and onCallback re-enables it when the
            // presenter answers.
            mViewBinding.loginLoginId.setEnabled(false);
            String name = mViewBinding.loginMobileId.getText().toString();
            String code = mViewBinding.loginPasswordId.getText().toString();
            // The checks run in this order: empty number, length other than 11, empty code,
            // agreement box unchecked. The first failure shows its message and stops. The length
            // test counts the raw text, so "138 1234 5678" has 13 characters and fails, even
            // though removing its spaces would leave 11.
            if(TextUtils.isEmpty(name)){
                showMsg("请输入手机号码");
                return;
            }else if(!TextUtils.isEmpty(name) && name.length() != 11){
                showMsg("请输入正确11位手机号码");
                return;
            }
            else if(TextUtils.isEmpty(code)){
                showMsg("请输入验证码");
                return;
            }else if(!mViewBinding.cbCheck.isChecked()){
                showMsg("请勾选隐私协议");
                return;
            }
            // The password field's text is sent as the SMS code, and spaces are removed from the
            // number. name cannot be empty here, so the empty fallback is never taken.
            mPresenter.loginByCode(!TextUtils.isEmpty(name) ? name.replaceAll(" ",""):"",code);
        });

        // Span offsets for the agreement sentence: the text up to and including the first closing
        // bracket is 19 characters, so the first title covers 3 to 19 after the three leading
        // characters. The second title starts at 20, after the single joining character at 19, and
        // runs to the end at 26.
        SpannableString spanString = new SpannableString("已同意《星河优送骑手许可以及服务协议》及《隐私政策》");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spanString.setSpan(span, 3, "已同意《星河优送骑手许可以及服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each clickable span keeps its URL only to choose a target, because
        // MyClickableSpan.onClick checks whether that URL contains "two".
        MyClickableSpan clickableSpan = new MyClickableSpan("https://www.agreements.example/agreement/agreement_two.html");
        spanString.setSpan(clickableSpan,3, "已同意《星河优送骑手许可以及服务协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 20, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyClickableSpan privacyClickableSpan = new MyClickableSpan("https://www.agreements.example/agreement/agreement_one.html");
        spanString.setSpan(privacyClickableSpan, 20, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps on a ClickableSpan to onClick; without it the
        // text would only be coloured.
        mViewBinding.tvCheckText1.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvCheckText1.setText(spanString);

        // RegisterStartFragment gets false for register, and true for SMS login and
        // forgot-password; each passes whatever is typed in the number field.
        mViewBinding.loginRegisterId.setOnClickListener((View v)->{
            start(RegisterStartFragment.getInstance(false,mViewBinding.loginMobileId.getText().toString()));
        });


        mViewBinding.loginSmsLoginId.setOnClickListener((View v)->{
            start(RegisterStartFragment.getInstance(true,mViewBinding.loginMobileId.getText().toString()));
        });

        mViewBinding.loginMobileId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while the number field has text; INVISIBLE rather than GONE
                // keeps the layout from shifting.
                if(!TextUtils.isEmpty(mViewBinding.loginMobileId.getText().toString())){
                    mViewBinding.mobileClearId.setVisibility(View.VISIBLE);
                }else{
                    mViewBinding.mobileClearId.setVisibility(View.INVISIBLE);
                }
            }
        });

        mViewBinding.mobileClearId.setOnClickListener((View v)->{
            mViewBinding.loginMobileId.setText("");
        });

        mViewBinding.loginPasswordId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(mViewBinding.loginPasswordId.getText().toString())){
                    mViewBinding.passwordClearId.setVisibility(View.VISIBLE);
                }else{
                    mViewBinding.passwordClearId.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The watchers are attached before this prefill, so a stored account also makes the clear
        // icon visible.
        mViewBinding.loginMobileId.setText(mPresenter.getLoginAccount());
        //忘记密码
        mViewBinding.mLoginForgetBtn.setOnClickListener((View v)->{
            start(RegisterStartFragment.getInstance(true,mViewBinding.loginMobileId.getText().toString()));
        });
        //拨打商务电话
        mViewBinding.businessTip.setOnClickListener((View v) -> {
            // CALL_PHONE is a runtime permission from API 23, so it is requested first. The call
            // happens only when the permission is granted, and a denial shows a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0以上
                new TedPermission(mContext)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {//通过了所有需要请求的权限
                                todoCallPhone(mContext, "tel:400-0000000");//直接拨通电话

                            }
                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                //未通过了需要请求的权限

                                Toast.makeText(mContext,"没有电话权限，无法拨号!",Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .check();

            } else {//如果版本小于添加拨打电话权限之前，直接拨打电话不需要手动添加
                // Below API 23 the permission is granted at install, so the call is placed at
                // once.
                todoCallPhone(mContext, "tel:400-0000000");//直接拨通电话
            }
        });
        mViewBinding.passwordClearId.setOnClickListener((View v)->{
            mViewBinding.loginPasswordId.setText("");
        });
        mViewBinding.getSmsCodeId.setOnClickListener((View v)->{
            sendSms();
        });

        mViewBinding.wxLoginId.setOnClickListener((View v)->{
            // Sets the presenter's stored login account to empty before WeChat authorization
            // starts.
            mPresenter.setLoginInfo("");
            wxLogin();
        });

    }

    @Override
    public void onCallback(AccountEventType eventType, Object... args) {
        // Every presenter answer re-enables the login button, whatever the event, including null.
        mViewBinding.loginLoginId.setEnabled(true);
        if(eventType!=null){
            switch (eventType){
                // Both success paths continue the same way: the registration state is fetched, and
                // onRegister decides where to go.
                case LOGINSUCCESS://普通登陆成功接口回调 //作为登陆成功的唯一接口回调
                case LOGINSUCCESSBYTHIRD://第三方登陆成功接口回调 //作为登陆成功的唯一接口回调
                    mPresenter.getRegisterInfo();//获取注册信息
                    break;

                case LOGINNOBINDBYTHIRD://第三方登陆未绑定手机号码
                    showMsg("当前账号还没有绑定手机，需要绑定手机才能够正常使用哦!!!");
                    // Binding starts only when the first argument is an AccountLoginThirdAppModel;
                    // otherwise only the message shows.
                    if(args!=null && args.length >0 && args[0] != null &&args[0] instanceof AccountLoginThirdAppModel){
                       start(BindSelfFragment.getInstance((AccountLoginThirdAppModel)args[0]));
                    }
                    break;
                case BINDTHIRDFAIL://绑定手机号码失败
                    showMsg("绑定手机失败!!!");
                    break;
                case LOGINFAILBYTHIRD: //登陆失败
                    showMsg("登录失败!!!");
                    break;
            }
        }
    }

    @Override
    public void onRegister(HomeRegisterStateModel dataModel) {
        // States 0 through 3 all mark the user as logged in, open the home screen and hide the
        // progress. Any other value does nothing.
        switch (dataModel.getRegisterState()){
            case 0:
            case 1:
            case 2:
                SharedPreferencesUtil.getInstance(getActivity()).putBoolean("isLogin",true);
                goUserMain();
                hideWaitProgress();
                break;
            case 3:
                SharedPreferencesUtil.getInstance(getActivity()).putBoolean("isLogin",true);
                goUserMain();
                hideWaitProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Posts LoginStatusEvent with command 0, launches HomeActivity, then finishes the hosting
     * activity so that back does not return to login.
     */
    private void goUserMain(){
        //发送登陆成功事件
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
        getActivity().finish();
    }

    @Override
    public void showMsg(String msg) {
        mViewBinding.loginLoginId.setEnabled(true);
        hideWaitProgress();
        // The button and progress are always reset, but a message containing "400" is not toasted.
        // For example, "HTTP 400" stays silent and "timeout" is shown. An empty or null message
        // passes this check and goes to showToast.
        if(TextUtils.isEmpty(msg)||!msg.contains("400")) {
            showToast(msg);
        }
    }

    private void showToast(String msg){
        // The toast is skipped when the fragment has no view, and any exception while showing it
        // is caught and ignored.
        try{
            View view = getView();
            if(view != null) {
                Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){}
    }

    final void todoCallPhone(Context context, String numberString) {
        if (context != null) {
            Intent intent = new Intent();
            // ACTION_CALL places the call directly rather than opening the dialler, which is why
            // CALL_PHONE is needed. A null context does nothing.
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse(numberString));
            context.startActivity(intent);
        }
    }

    /**
     * Runs the same number checks as the login button, without the code and agreement checks. The
     * countdown starts right after the request is handed to the presenter, without waiting for its
     * result.
     */
    private void sendSms(){
        String name = mViewBinding.loginMobileId.getText().toString();
        if(TextUtils.isEmpty(name)){
            showMsg("请输入手机号码");
            return;
        }else if(!TextUtils.isEmpty(name) && name.length() != 11){
            showMsg("请输入11位手机号码");
            return;
        }
        mPresenter.getVerificationCode(name);
        startTimeCounter();
    }

    /**
     * 开始验证码倒计时
     */
    VerifyTimeCounter mVerifyTimeCounter;
    private void startTimeCounter(){
        // Any running countdown is cancelled first so that two timers never write to the button;
        // after that, the null check below is always true.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            // 30秒 间隔 1秒
            mVerifyTimeCounter = new VerifyTimeCounter(30000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    /**
     * 验证码计时时钟
     */
    private class VerifyTimeCounter extends CountDownTimer{
        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewBinding.getSmsCodeId != null) {
                mViewBinding.getSmsCodeId.setEnabled(false);
                mViewBinding.getSmsCodeId.setTextColor(mContext.getResources().getColor(R.color.color_838383));
                mViewBinding.getSmsCodeId.setText(String.valueOf(millisUntilFinished/1000)+"秒后重新获取");
            }
        }
        @Override
        public void onFinish() {
                mViewBinding.getSmsCodeId.setEnabled(true);
                mViewBinding.getSmsCodeId.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
                mViewBinding.getSmsCodeId.setText("获取验证码");
        }
        /**
         * Restores the button the same way as onFinish, then cancels the timer.
         */
        private void stop() {
            mViewBinding.getSmsCodeId.setEnabled(true);
            mViewBinding.getSmsCodeId.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.getSmsCodeId.setText("获取验证码");
            cancel();
        }
    }

    /**
     * 微信登陆
     */
    public void wxLogin(){

            // Authorization runs only when WeChat is detected; the reply is handled in onEventBus
            // as a ThirdLoginStatusEvent.
            if(isWeChatAppInstalled(getActivity())) {
            /* SendAuth 用于向微信请求授权
             */
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // state is "pt" followed by the current formatted time, so each request carries
                // its own value.
                req.state = "pt" + DateUtils.formatDateTime();
                WXAPIFactory.createWXAPI(mContext, ShareAccountSetting.WX_APP_ID, true).sendReq(req);

            }else{
                showMsg("请安装微信之后继续使用");
            }
    }



    /**
     * 微信登陆
     */
    public void wxUMLogin(){
        // Sets UMeng's authorization flag before asking UMShareAPI for WeChat user info through
        // MyAuthListener.
        Config.isNeedAuth = true;
        UMShareAPI.get(mContext).getPlatformInfo(_mActivity, SHARE_MEDIA.WEIXIN,
                new MyAuthListener("WX",ShareAccountSetting.WX_APP_ID,false));
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in initView. The countdown is cancelled so
        // its ticks stop touching views of a destroyed layout.
        EventBus.getInstance().unregister(this);
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onEventBus(BaseEventModel data){
        // Command 0 carries a WeChat token and open id, which become a third-party login with
        // source "WX"; command 1 is a failure. Other events and commands are ignored.
        if(data != null && data instanceof ThirdLoginStatusEvent && data.getCommond() == 0){
            ThirdLoginStatusEvent dataModel = (ThirdLoginStatusEvent) data;
            AccountLoginThirdAppModel model = new AccountLoginThirdAppModel();
            model.access_token = dataModel.access_token;
            model.app_id = ShareAccountSetting.WX_APP_ID;
            model.open_id = dataModel.openID;
            model.third_party = "WX";
            mPresenter.loginByThirdApp(model);
        }else if(data != null && data instanceof ThirdLoginStatusEvent && data.getCommond() == 1){
            showMsg("微信登陆失败");
            hideWaitProgress();
        }
    }

    class MyClickableSpan extends ClickableSpan{

        /**
         * The URL passed at construction; onClick only checks whether it contains "two".
         */
        private String content;

        public MyClickableSpan(String content) {
            this.content = content;
        }

        /**
         * No underline is drawn, and super is not called, so the colour comes only from the
         * ForegroundColorSpan on the same range.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // A URL containing "two" opens the first agreement page; anything else opens the
            // privacy policy page.
            if(content.contains("two")){
                H5Activity.launch(getActivity(),"骑手协议","https://www.agreements.example/agreement/agreement_two.html");
            }else{
                H5Activity.launch(getActivity(),"隐私政策","https://www.agreements.example/agreement/agreement_one.html");
            }
        }
    }

    /**
     * Asks the WeChat SDK first, then falls back to scanning installed packages for the WeChat
     * package name, compared ignoring case. Returns false when neither check finds it.
     */
    public static boolean isWeChatAppInstalled(Context context) {
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ShareAccountSetting.WX_APP_ID);
        if(iwxapi.isWXAppInstalled()) {
            return true;
        } else {
            final List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            if(packageInfos != null) {
                for(int i = 0; i < packageInfos.size(); i++) {
                    final String packageName = packageInfos.get(i).packageName;
                    if(packageName.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
