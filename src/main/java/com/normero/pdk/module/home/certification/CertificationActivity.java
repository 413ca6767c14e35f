package com.normero.pdk.module.home.certification;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.home.main.InvitorInfo;

/**
 * Hosts CertificationFragment on its own (from the earnings prompt and from messages). No runner
 * is passed, so the fragment fetches the registration info itself; the invitor is the stored one.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class CertificationActivity extends BasePTActivity {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on a fresh start; after recreation the restored fragment is already in place.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, CertificationFragment.getInstance(null, null, InvitorInfo.getInstance(this)));
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
    }
}
