/*
 * Standalone host for the profile editor. launch starts it, and a first creation loads a
 * PersonInfoFragment into fl_container. The fragment gets a null change listener, so a successful
 * save only goes back and notifies no one. The activity does no view or presenter setup itself,
 * because the fragment handles its own.
 */
package com.normero.pdk.module.mine.info;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.utils.ProcessUtil;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class PersonInfoActivity extends BasePTActivity {

    public static void launch(@NonNull Context context){
        // While ProcessUtil.isProcessing() reports true, no activity is started.
        if (ProcessUtil.isProcessing()) {//点击测事件控制
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Skipped on recreation, when the restored fragment is reused.
        if(savedInstanceState == null){
            PersonInfoFragment fragment = PersonInfoFragment.getInstance(null);
            loadRootFragment(R.id.fl_container,fragment);
        }
    }
}
