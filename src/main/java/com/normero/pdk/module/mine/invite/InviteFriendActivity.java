/*
 * Hosts the invite screen. launch starts the activity unless ProcessUtil reports processing, and
 * onCreateActivity attaches a new InviteFriendFragment to the container on first creation only.
 * The presenter and view hooks are empty because the fragment does the work.
 */
package com.normero.pdk.module.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.utils.ProcessUtil;

/**
 * 命名规则：xxxActivity
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class InviteFriendActivity extends BasePTActivity {
    public static void launch(@NonNull Context context) {
        // While ProcessUtil.isProcessing() is true, the call returns early and the launch is
        // dropped without notice.
        if (ProcessUtil.isProcessing()) return;
        Intent intent = new Intent();
        intent.setClass(context, InviteFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Skipped when the activity is restored from saved state, so a recreated activity does not
        // place a second fragment over the restored one.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, InviteFriendFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {
    }
    @Override
    public void initView(ViewDataBinding viewDataBinding) {
    }
}
