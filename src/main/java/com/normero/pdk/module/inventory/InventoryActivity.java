/*
 * Hosts the inventory log screen: launch starts it unless ProcessUtil reports work in progress,
 * and onCreateActivity adds InventoryFragment as the root fragment on first creation only.
 */
package com.normero.pdk.module.inventory;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.utils.ProcessUtil;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class InventoryActivity extends BasePTActivity<InventoryPresenter,InventoryModule>{
    public static void launch(@NonNull Context from) {
        // 重复点击处理
        if (ProcessUtil.isProcessing()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(from,InventoryActivity.class);
        from.startActivity(intent);
    }
    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // A recreated activity keeps its restored fragment instead of adding another root.
        if(savedInstanceState == null)
        {
            loadRootFragment(R.id.fl_container, InventoryFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {
        // The activity's presenter gets no view; the View callbacks are implemented by
        // InventoryFragment.
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
