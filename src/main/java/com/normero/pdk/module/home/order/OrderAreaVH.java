/*
 * Row binder for order areas in the library's BaseViewHolder lists, filling the same two text
 * views from area_name and area_num as the fragment's CommonAdapter does.
 */
package com.normero.pdk.module.home.order;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;
import com.normero.pdk.databinding.OrderAreaItemBinding;

public class OrderAreaVH extends BaseViewHolder<OrderAreaInfo> {
    public OrderAreaVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding dataBinding, int position, OrderAreaInfo data) {
        OrderAreaItemBinding mItemBind = (OrderAreaItemBinding)dataBinding;
        mItemBind.mAreaNameTV.setText(data.area_name);
        mItemBind.mAreaNumTV.setText(data.area_num);
    }

    @Override
    public int getViewType(OrderAreaInfo position) {
        return R.layout.order_area_item;
    }
}
