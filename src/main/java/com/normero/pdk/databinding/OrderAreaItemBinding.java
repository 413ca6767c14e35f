/*
 * Binds order_area_item into a typed object with two TextView fields and no nested bindings.
 * Inflate overloads build the row from its layout id and bind overloads wrap an existing row. Each
 * shorter overload supplies DataBindingUtil's default component and forwards to the longer one.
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
 * Typed handle on order_area_item, one area with its number of waiting orders.
 */
public abstract class OrderAreaItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mAreaNameTV;
    @NonNull
    public final TextView mAreaNumTV;

    /**
     * mAreaNameTV comes before mAreaNumTV, matching field-name order. Both are TextView, so a call
     * with the two swapped compiles and puts each text in the other's view.
     */
    protected OrderAreaItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mAreaNameTV, @NonNull final TextView mAreaNumTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mAreaNameTV = mAreaNameTV;
        this.mAreaNumTV = mAreaNumTV;
    }
    @NonNull
    public static OrderAreaItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderAreaItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the row is sized against root without being
        // attached; with attachToRoot true, it is added to root.
        return DataBindingUtil.<OrderAreaItemBinding>inflate(inflater, R.layout.order_area_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderAreaItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderAreaItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Passes null and false, so the row is detached and has no parent to resolve layout params
        // from.
        return DataBindingUtil.<OrderAreaItemBinding>inflate(inflater, R.layout.order_area_item, null, false, bindingComponent);
    }
    public static OrderAreaItemBinding bind(@NonNull final View view) {
        // Trace: bind(view) calls bind(view, default component), which calls the inherited bind
        // with R.layout.order_area_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderAreaItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from order_area_item.
        return (OrderAreaItemBinding) bind(bindingComponent, view, R.layout.order_area_item);
    }
}
