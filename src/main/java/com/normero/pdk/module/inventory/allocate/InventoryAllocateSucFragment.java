/*
 * Shows the outcome of an allocation from two arguments that getInstance packs: a type code and
 * the list of goods moved. initView reads them back. It picks the in or out title and tip by
 * whether the type equals 1, and joins one line per good into the detail text. The back arrow and
 * the finish button both end the hosting activity rather than popping the fragment.
 */
package com.normero.pdk.module.inventory.allocate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.InventoryAllocateSucFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.inventory.InventoryModel;

import java.util.ArrayList;

/**
 * Result page of a successful allocation: the direction and the goods moved. Finishing closes the
 * allocation screen.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.inventory_allocate_suc_fragment)
public final class InventoryAllocateSucFragment extends BasePTFragment {

    private static final String KEY_TYPE = "_key_type";
    private static final String KEY_GOODS = "_key_goods";

    private InventoryAllocateSucFragmentBinding mViewBinding;

    public static InventoryAllocateSucFragment getInstance(int type, ArrayList<InventoryModel> goods) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putSerializable(KEY_GOODS, goods);
        InventoryAllocateSucFragment fragment = new InventoryAllocateSucFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (InventoryAllocateSucFragmentBinding) binding;
        // Any type other than 1 takes the out texts, including a missing argument, since getInt
        // then yields 0.
        boolean isIn = getArguments().getInt(KEY_TYPE) == 1;
        // getInstance must be given a non-null list because the loop below walks it; an empty list
        // leaves the detail text blank.
        ArrayList<InventoryModel> goods = (ArrayList<InventoryModel>) getArguments().getSerializable(KEY_GOODS);

        // Nothing is left to go back to: back closes the allocation screen as the button does.
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v) -> {
            _mActivity.finish();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText(isIn ? "库存调入" : "库存调出");
        mViewBinding.mSucTipTV.setText(isIn ? "调入成功" : "调出成功");

        // One line per good, e.g. "充电宝 × 3".
        StringBuilder detail = new StringBuilder();
        for (InventoryModel item : goods) {
            // The separator goes before every good but the first, so two goods give exactly two
            // lines with no trailing newline.
            if (detail.length() > 0) {
                detail.append("\n");
            }
            // Only battery_good_id "1" is labelled a power bank; any other id, null included, is
            // shown as the cable.
            detail.append("1".equals(item.battery_good_id) ? "充电宝" : "充电线").append(" × ").append(item.battery_num);
        }
        mViewBinding.mSucDetailTV.setText(detail.toString());

        mViewBinding.mFinishBtn.setOnClickListener((v) -> {
            _mActivity.finish();
        });
    }

    @Override
    protected void initPresenter() {

    }
}
