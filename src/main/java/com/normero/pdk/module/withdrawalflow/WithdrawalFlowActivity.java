/*
 * Hosts the withdrawal history screen. launch starts this activity unless ProcessUtil reports
 * processing. On first creation, onCreateActivity puts a WithdrawalFlowFragment into fl_container.
 */
package com.normero.pdk.module.withdrawalflow;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.earning.EarningModule;
import com.normero.pdk.module.earning.EarningPresenter;
import com.normero.pdk.module.utils.ProcessUtil;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class WithdrawalFlowActivity extends BasePTActivity<EarningPresenter, EarningModule> {
    public static void launch(@NonNull Context context) {
        // While ProcessUtil.isProcessing() is true, launch returns without starting anything and
        // gives the caller no feedback.
        if (ProcessUtil.isProcessing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WithdrawalFlowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // The activity passes null as the view to its EarningPresenter; the list screen's own view
        // and presenter belong to the fragment.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // With saved state, the earlier fragment is restored along with the activity, so loading
        // it only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, WithdrawalFlowFragment.getInstance());
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
