/*
 * Hosts the reason fragment in a container layout. launch starts it from any context with an
 * explicit intent. On first creation it loads the fragment with a callback whose body is empty, so
 * the chosen reason goes nowhere. initView and initPresenter have no work to do here.
 */
package com.normero.pdk.module.reason;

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
public final class ReasonActivity extends BasePTActivity {

    public static void launch(@NonNull Context context)
    {
        Intent intent = new Intent();
        intent.setClass(context,ReasonActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped when saved state exists, so the root fragment is loaded only on first creation
        // and not again after a recreation.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container,ReasonFragment.getInstance(new IReasonCallBack() {
                @Override
                public void callBack(String reason) {

                }
            }));
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void initPresenter() {

    }
}
