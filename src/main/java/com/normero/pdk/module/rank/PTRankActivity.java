/*
 * Host activity for the ranking screen: launch starts it, and on first creation it loads a
 * PtrankFragment into the container as the root fragment.
 */
package com.normero.pdk.module.rank;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class PTRankActivity extends BasePTActivity {


    /**
     * Nothing to set up here; the fragment sets up its own presenter.
     */
    @Override
    public void initPresenter() {

    }

    public static void launch(@NonNull Context context){
        Intent intent = new Intent();
        intent.setClass(context, PTRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding dataBinding) {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped when savedInstanceState is present, so a recreated activity does not add a
        // second copy of the root fragment.
        if (savedInstanceState == null) {
            //add root fragment
            loadRootFragment(R.id.fl_container,PtrankFragment.getInstance());
        }
    }

}
