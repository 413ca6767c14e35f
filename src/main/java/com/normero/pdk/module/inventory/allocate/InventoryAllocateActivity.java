/*
 * Opens the stock allocation screen. launch starts it with the allocation type as an Intent extra,
 * and onCreateActivity places an InventoryAllocateFragment built from that type into fl_container.
 * The activity's presenter gets no view.
 */
package com.normero.pdk.module.inventory.allocate;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.inventory.InventoryModule;
import com.normero.pdk.module.inventory.InventoryPresenter;
import com.normero.pdk.module.utils.ProcessUtil;

/**
 * Allocation of stock between the runner and an operation point (调拨): type 1 moves goods in from
 * the point (调入), type 2 moves them out to it (调出).
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class InventoryAllocateActivity extends BasePTActivity<InventoryPresenter, InventoryModule> {

    public static void launch(@NonNull Context from, int type) {
        // 重复点击处理
        if (ProcessUtil.isProcessing()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(from, InventoryAllocateActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the restored fragment is
        // kept, so no second copy is stacked.
        if (savedInstanceState == null) {
            // A missing extra falls back to 1, which moves goods in.
            loadRootFragment(R.id.fl_container, InventoryAllocateFragment.getInstance(getIntent().getIntExtra("type", 1)));
        }
    }

    @Override
    public void initPresenter() {
        // The view is null here because the fragment binds itself as the view in its own
        // initPresenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
