/*
 * Wraps one inventory_list_item tree in four final TextView fields, with no included bindings. The
 * static inflate overloads build the tree through DataBindingUtil.inflate with
 * R.layout.inventory_list_item, and the bind overloads wrap one already built through
 * ViewDataBinding's protected bind. Each form without a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent, so inflate(inflater) ends as
 * DataBindingUtil.inflate(inflater, layout, null, false, default component).
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on inventory_list_item, one stock log row.
 */
public abstract class InventoryListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mDateTimeTV;
    @NonNull
    public final TextView mMoneyTV;
    @NonNull
    public final TextView mObjectNameTV;
    @NonNull
    public final TextView mTypeTV;

    /**
     * All four view arguments are TextViews, so the compiler cannot catch a swapped order; each
     * must match the field of the same name.
     */
    protected InventoryListItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mDateTimeTV, @NonNull final TextView mMoneyTV, @NonNull final TextView mObjectNameTV
        , @NonNull final TextView mTypeTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mDateTimeTV = mDateTimeTV;
        this.mMoneyTV = mMoneyTV;
        this.mObjectNameTV = mObjectNameTV;
        this.mTypeTV = mTypeTV;
    }
    @NonNull
    public static InventoryListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passing the row's parent as root with attachToRoot false gives the row the parent's
        // layout parameters without adding it; true adds it too.
        return DataBindingUtil.<InventoryListItemBinding>inflate(inflater, R.layout.inventory_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InventoryListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null root the row's layout_ attributes are ignored.
        return DataBindingUtil.<InventoryListItemBinding>inflate(inflater, R.layout.inventory_list_item, null, false, bindingComponent);
    }
    public static InventoryListItemBinding bind(@NonNull final View view) {
        // The default component may be null; the fuller bind accepts that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InventoryListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from inventory_list_item.
        return (InventoryListItemBinding) bind(bindingComponent, view, R.layout.inventory_list_item);
    }
}
