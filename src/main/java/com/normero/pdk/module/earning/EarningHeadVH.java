package com.normero.pdk.module.earning;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;

/**
 * Binds the header row layout; no fields are set, so the layout shows its own contents.
 */
public class EarningHeadVH extends BaseViewHolder<EarningHeadModel>{
    public EarningHeadVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, EarningHeadModel data) {
    }

    @Override
    public int getViewType(EarningHeadModel earningHeadModel) {
        return R.layout.earning_head_item;
    }
}
