/*
 * Hosts the earnings screen: launch starts this activity from any context unless ProcessUtil
 * reports work in progress. On a fresh creation the activity places a new EarningFragment into its
 * container, and that fragment then drives all loading and display.
 */
package com.normero.pdk.module.earning;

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
public final class EarningActivity extends BasePTActivity<EarningPresenter,EarningModule>
{
    public static void launch(@NonNull Context context) {
        if(ProcessUtil.isProcessing()){
            return;
        }
        final Intent intent = new Intent();
        intent.setClass(context, EarningActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void initPresenter() {
        // Passes null as the view, so only the context and model are wired here; the fragment
        // registers itself as the view in its own setVM call.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle state) {
        super.onCreateActivity(state);
        // A non-null state means the activity is being recreated, so the fragment is added only on
        // a fresh start.
        if (state == null) {
            loadRootFragment(R.id.fl_container, EarningFragment.getInstance());
        }
    }
}
