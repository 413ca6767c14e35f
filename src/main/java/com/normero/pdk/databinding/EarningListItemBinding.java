/*
 * Abstract binding for one list row made of four TextViews: cash state, time, amount and order
 * info. It holds no includes and no observed fields of its own, so the constructor only stores the
 * views. For a row inside a RecyclerView, use the overload that takes root with attachToRoot
 * false. It keeps the parent's layout parameters without attaching the view, which the list adds
 * itself.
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
 * Typed handle on earning_list_item, one payment or withdrawal row.
 */
public abstract class EarningListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mCashState;
    @NonNull
    public final TextView mHappenTimeTV;
    @NonNull
    public final TextView mMoneyTV;
    @NonNull
    public final TextView mOrderInfoTV;

    /**
     * The four views are assigned in parameter order; they are not checked here.
     */
    protected EarningListItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mCashState, @NonNull final TextView mHappenTimeTV, @NonNull final TextView mMoneyTV
        , @NonNull final TextView mOrderInfoTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mCashState = mCashState;
        this.mHappenTimeTV = mHappenTimeTV;
        this.mMoneyTV = mMoneyTV;
        this.mOrderInfoTV = mOrderInfoTV;
    }
    @NonNull
    public static EarningListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards with the default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // If attachToRoot were true for a RecyclerView parent, the row would be attached twice,
        // once here and once by the list.
        return DataBindingUtil.<EarningListItemBinding>inflate(inflater, R.layout.earning_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent, the row loses any layout parameters a parent would supply.
        return DataBindingUtil.<EarningListItemBinding>inflate(inflater, R.layout.earning_list_item, null, false, bindingComponent);
    }
    public static EarningListItemBinding bind(@NonNull final View view) {
        // Reuses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fits when the row view already exists, such as one inflated elsewhere from
     * earning_list_item.
     */
    public static EarningListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from earning_list_item.
        return (EarningListItemBinding) bind(bindingComponent, view, R.layout.earning_list_item);
    }
}
