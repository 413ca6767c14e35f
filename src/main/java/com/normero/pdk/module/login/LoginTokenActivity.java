/*
 * Hosts LoginTokenFragment. launch starts this activity with an explicit intent, and the first
 * creation loads a new fragment into fl_container.
 */
package com.normero.pdk.module.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;

/**
 * <p>描述：阿里实名认证</p>
 */
@ActivityFragmentInject(
        contentViewId = R.layout.home_activity)
public class LoginTokenActivity extends BasePTActivity{




    public static void launch(@NonNull Context context){
        Intent intent = new Intent();
        intent.setClass(context,LoginTokenActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Loading only when there is no saved state avoids adding a second root fragment after
        // recreation, when the existing one is restored.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, LoginTokenFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding mViewBinding) {

    }

}
