/*
 * Shows the first phone-number step, used for both registration and code login depending on a
 * boolean argument. getInstance packs that flag and a prefilled number into the arguments, and
 * onCreateView reads them to pick the title and whether the protocol link shows. The next button
 * checks the number and then replaces this fragment with CaptchaWaitFragment.
 */
package com.normero.pdk.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.pdk.R;
import com.normero.pdk.module.h5.H5Activity;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class RegisterStartFragment extends SwipeBackFragment{
    private static final String TAG="RegisterStartFragment";

    /**
     * These keys are public; SettingPWDFragment reuses KEY_PHONE_NUM and KEY_HAS_NEW for its own
     * arguments.
     */
    public static String KEY_IS_CODE_LOGIN = "_key_isCodeLogin";
    public static String KEY_PHONE_NUM = "_key_phoneNum";

    public static String KEY_VERIFI_CODE = "_key_verifiCode";
    public static String KEY_HAS_NEW = "key_has_new";
    private View fragmentRootView;
    private EditText mPhoneET;
    private View mNextBtn;


    private TextView mProtocolsTV;

    /**
     * Values go into the arguments Bundle so they are still there if the system recreates the
     * fragment; a null phoneNum leaves the field empty.
     */
    public static RegisterStartFragment getInstance(boolean isCodeLogin,String phoneNum){

        Bundle bundle=new Bundle();
        bundle.putBoolean(KEY_IS_CODE_LOGIN,isCodeLogin);
        bundle.putString(KEY_PHONE_NUM,phoneNum);

        RegisterStartFragment f=new RegisterStartFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentRootView=inflater.inflate(R.layout.login_register_start_fragment,container,false);

        mPhoneET=fragmentRootView.findViewById(R.id.send_sms_mobile_id);
        TextView title= fragmentRootView.findViewById(R.id.send_sms_title_id);


        mNextBtn=fragmentRootView.findViewById(R.id.sms_login_next_id);

        // A missing key defaults to false, which means registration mode.
        boolean isCodeLogin=getArguments().getBoolean(KEY_IS_CODE_LOGIN,false);
        // Registration mode only reveals sms_login_protocols_id, while code login hides the whole
        // enclosing m_protocol_layout.
        if(!isCodeLogin){

            title.setText("请使用手机号码注册");

            fragmentRootView.findViewById(R.id.sms_login_protocols_id).setVisibility(View.VISIBLE);
        }else {

            title.setText("使用验证码登录");
            fragmentRootView.findViewById(R.id.m_protocol_layout).setVisibility(View.GONE);

        }

        String phoneNumS=getArguments().getString(KEY_PHONE_NUM);
        mPhoneET.setText(phoneNumS);


        mNextBtn.setOnClickListener(v->nextBtnClicked());


        fragmentRootView.findViewById(R.id.title_left_arrow).setOnClickListener(v->pop());



        mProtocolsTV=fragmentRootView.findViewById(R.id.sms_login_protocols_id);
        mProtocolsTV.setOnClickListener(v->{
            H5Activity.launch(_mActivity,"服务协议",getString(R.string.me_protocol_url_str));
        });

        // The swipe-back wrapper, not the bare layout, is returned so the page can be closed with
        // a swipe.
        return attachToSwipeBack(fragmentRootView);
    }

    /**
     * Spaces are stripped before checking, so "138 0013 8000" becomes 11 characters and passes;
     * only the length is tested, not that each character is a digit. On success startWithPop
     * replaces this fragment, so back does not return here.
     */
    private void nextBtnClicked() {

        String phoneNumS=mPhoneET.getText().toString();
        if(!TextUtils.isEmpty(phoneNumS)){
            phoneNumS=phoneNumS.replaceAll(" ","");
        }

        if(TextUtils.isEmpty(phoneNumS)){

            showMsg("请输入手机号码");
        }else if (!TextUtils.isEmpty(phoneNumS) && phoneNumS.length()!=11){

            showMsg("请输入正确的11位手机号码");
        }else{

            startWithPop(CaptchaWaitFragment.getInstance(phoneNumS));
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Any message containing "400" is dropped; everything else, even an empty message, is shown as
     * a short toast.
     */
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg) && msg.contains("400")) {

        } else {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

    }

}
