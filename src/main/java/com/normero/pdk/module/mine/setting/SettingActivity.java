/*
 * Opens the settings screen. launch builds an explicit intent for this activity. On a fresh
 * creation the activity loads SettingFragment as its root into fl_container, and leaves its own
 * presenter and view hooks empty.
 */
package com.normero.pdk.module.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;

/**
 * Hosts SettingFragment inside the generic container layout.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class SettingActivity extends BasePTActivity {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on a fresh start; after recreation the restored fragment is already in place.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, SettingFragment.getInstance());
        }
    }

    /**
     * Left empty because the screen's presenter and views belong to SettingFragment.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
    }
}
