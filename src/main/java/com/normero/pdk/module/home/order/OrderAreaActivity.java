/*
 * Hosts the order-area list screen: launch starts this activity with an explicit intent, and on
 * first creation it places a new OrderAreaFragment in R.id.fl_container, which does all the
 * loading.
 */
package com.normero.pdk.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class OrderAreaActivity extends BasePTActivity {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrderAreaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Only on a fresh start; when savedInstanceState is non-null the earlier fragment comes
        // back with the saved state, and adding again would stack a second copy.
        if(savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, OrderAreaFragment.getInstance());
        }
    }
}
