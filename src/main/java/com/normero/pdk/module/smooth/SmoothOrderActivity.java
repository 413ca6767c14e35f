/*
 * Screen that hosts SmoothOrderFragment for a single order id. launch puts the id into the intent,
 * and onCreateActivity reads it back and hands it to the fragment.
 */
package com.normero.pdk.module.smooth;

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
public final class SmoothOrderActivity extends BasePTActivity{

    public SmoothOrderActivity(){
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The root fragment is loaded only when there is no saved state, so recreating the
        // activity does not stack a second root fragment over the restored one.
        if(savedInstanceState == null) {
            // getExtras() is read with no check, so the activity expects to be started through
            // launch or with an equivalent extra.
            this.loadRootFragment(R.id.fl_container, SmoothOrderFragment.getInstance((String) getIntent().getExtras().get("orderId")));
        }
    }

    /**
     * Stores the order id under the "orderId" extra, which onCreateActivity reads back and passes to
     * the fragment.
     */
    public static void launch(@NonNull Context context, String orderId){

        Intent intent = new Intent();
        intent.setClass(context, SmoothOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
