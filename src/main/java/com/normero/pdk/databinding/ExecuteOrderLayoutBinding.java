/*
 * Abstract binding for the order detail block. It exposes five TextViews and one LinearLayout as
 * final fields set once in the constructor. It is nested in the execute screen's binding as
 * mOrderLayout, and can also be inflated or bound alone through the static factories keyed by
 * R.layout.execute_order_layout. Each factory supplies the default component when none is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on execute_order_layout: the order type and number, the address, the price and the
 * markup row, which stays hidden unless the order has a markup.
 */
public abstract class ExecuteOrderLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mAddressTV;
    /**
     * Typed as LinearLayout rather than View, so callers can use its LinearLayout methods
     * directly.
     */
    @NonNull
    public final LinearLayout mDescribePriceLayout;
    @NonNull
    public final TextView mDescribePriceTV;
    @NonNull
    public final TextView mOrderIdTV;
    @NonNull
    public final TextView mOrderTypeTV;
    @NonNull
    public final TextView mPriceTV;

    /**
     * The six views are assigned in parameter order. There are no includes, so nothing is
     * registered as contained.
     */
    protected ExecuteOrderLayoutBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mAddressTV, @NonNull final LinearLayout mDescribePriceLayout, @NonNull final TextView mDescribePriceTV
        , @NonNull final TextView mOrderIdTV, @NonNull final TextView mOrderTypeTV, @NonNull final TextView mPriceTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mAddressTV = mAddressTV;
        this.mDescribePriceLayout = mDescribePriceLayout;
        this.mDescribePriceTV = mDescribePriceTV;
        this.mOrderIdTV = mOrderIdTV;
        this.mOrderTypeTV = mOrderTypeTV;
        this.mPriceTV = mPriceTV;
    }
    @NonNull
    public static ExecuteOrderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExecuteOrderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the returned view is
        // unattached.
        return DataBindingUtil.<ExecuteOrderLayoutBinding>inflate(inflater, R.layout.execute_order_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExecuteOrderLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExecuteOrderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout parameters apply.
        return DataBindingUtil.<ExecuteOrderLayoutBinding>inflate(inflater, R.layout.execute_order_layout, null, false, bindingComponent);
    }
    public static ExecuteOrderLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from execute_order_layout, since the binding class is looked up by that
     * id.
     */
    public static ExecuteOrderLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from execute_order_layout.
        return (ExecuteOrderLayoutBinding) bind(bindingComponent, view, R.layout.execute_order_layout);
    }
}
