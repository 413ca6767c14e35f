package com.normero.pdk.module.inventory;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;

/**
 * View holder for the inventory header row. Binding sets nothing, so the layout shows its static
 * content.
 */
public class InventoryHeadVH extends BaseViewHolder<InventoryHeadModel> {
    public InventoryHeadVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, InventoryHeadModel item) {
    }

    @Override
    public int getViewType(InventoryHeadModel item) {
        // The layout id serves as the view type for every item.
        return R.layout.inventory_head_item;
    }
}
