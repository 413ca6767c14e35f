/*
 * Hosts the withdrawal screen: launch starts the activity with the available amount as the "money"
 * extra, and onCreateActivity passes that string to WithDrawFragment as the root fragment in
 * R.id.fl_container.
 */
package com.normero.pdk.module.home.withdraw;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class WithDrawActivity extends BasePTActivity{

    public static void launch(@NonNull Context from,String money) {

        Intent intent = new Intent();
        intent.setClass(from, WithDrawActivity.class);
        // The key must match the getStringExtra call in onCreateActivity.
        intent.putExtra("money", money);
        from.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on first creation; after recreation the restored fragment is kept, so a second root
        // is not added.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, WithDrawFragment.getInstance(getIntent().getStringExtra("money")));
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void initPresenter() {

    }
}
