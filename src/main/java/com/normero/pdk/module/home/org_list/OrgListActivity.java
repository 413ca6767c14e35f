/*
 * Hosts the organisation list screen. launch starts it with an isGetBaby flag unless ProcessUtil
 * reports work in progress, and onCreateActivity hands that flag to a new OrgListFragment placed
 * in fl_container. The activity gives its presenter no view, so the fragment does all the listing.
 */
package com.normero.pdk.module.home.org_list;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.utils.ProcessUtil;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class OrgListActivity extends BasePTActivity<OrgListPresenter, OrgListModule> {

    public static void launch(Context context, boolean isGetBaby) {
        // While ProcessUtil.isProcessing() is true the call returns without starting anything, so
        // that launch is dropped silently.
        if (ProcessUtil.isProcessing()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, OrgListActivity.class);
        intent.putExtra("isGetBaby", isGetBaby);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding viewBinding) {}

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only a fresh start adds the fragment; after recreation Android restores the earlier one
        // from saved state.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, OrgListFragment.getInstance(getIntent().getBooleanExtra("isGetBaby", false)));
        }
    }
}
