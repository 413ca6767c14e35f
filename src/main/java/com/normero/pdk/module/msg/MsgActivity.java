/*
 * Hosts the message list screen. launch starts this activity only when ProcessUtil.isProcessing()
 * is false, and on first creation onCreateActivity puts a new MsgFragment into the fl_container
 * layout, which does all loading and display.
 */
package com.normero.pdk.module.msg;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.utils.ProcessUtil;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class MsgActivity extends BasePTActivity {

    public static void launch(@NonNull Context context) {
        // When processing is reported, the call returns without building an Intent, so nothing is
        // opened.
        if (ProcessUtil.isProcessing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,MsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding v) {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // After recreation the framework restores the fragment it already holds, so loading
        // another one here would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MsgFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {
    }
}
