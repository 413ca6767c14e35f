/*
 * Opens the execute screen for one order. launch stores the order id in the intent under
 * "orderId", and onCreateActivity, which BasePTActivity calls last in onCreate after showing
 * activity_fragment, reads it back and loads ExecuteFragment into fl_container.
 */
package com.normero.pdk.module.home.execute;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;

/**
 * Hosts ExecuteFragment for one accepted order.
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class ExecuteActivity extends BasePTActivity {

    public static void launch(@NonNull Context context, String orderId) {
        Intent intent = new Intent();
        intent.setClass(context, ExecuteActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on a fresh start; after recreation the restored fragment is already in place.
        if (savedInstanceState == null) {
            // With no intent, the fragment gets an empty id rather than null.
            loadRootFragment(R.id.fl_container, ExecuteFragment.getInstance(getIntent() != null ? getIntent().getStringExtra("orderId") : ""));
        }
    }

    /**
     * Left empty because this raw subclass has no presenter, so mPresenter stays null.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
