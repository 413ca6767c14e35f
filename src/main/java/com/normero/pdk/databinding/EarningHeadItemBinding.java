/*
 * Abstract binding for the wallet head block: two text views and a withdraw Button, held as final
 * fields filled once by the constructor. It can be used on its own through the inflate and bind
 * factories, or nested in the earning screen's binding as mBusEarningHeadLayout. Each factory
 * supplies the default component when none is passed and resolves the subclass by
 * R.layout.earning_head_item.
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
import android.widget.Button;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on earning_head_item, the wallet head: balance, withdraw button and total income.
 */
public abstract class EarningHeadItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mMoneyTV;
    /**
     * The only Button here; the other two fields are TextViews.
     */
    @NonNull
    public final Button mWithdrawBtn;
    @NonNull
    public final TextView todayMoneyId;

    /**
     * Fields are plain assignments with no includes, so no setContainedBinding call is needed.
     */
    protected EarningHeadItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mMoneyTV, @NonNull final Button mWithdrawBtn, @NonNull final TextView todayMoneyId) {
        super(bindingComponent, root_, localFieldCount);
        this.mMoneyTV = mMoneyTV;
        this.mWithdrawBtn = mWithdrawBtn;
        this.todayMoneyId = todayMoneyId;
    }
    @NonNull
    public static EarningHeadItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningHeadItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the view is returned
        // unattached.
        return DataBindingUtil.<EarningHeadItemBinding>inflate(inflater, R.layout.earning_head_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningHeadItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningHeadItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent, so the view is neither attached nor given parent layout parameters.
        return DataBindingUtil.<EarningHeadItemBinding>inflate(inflater, R.layout.earning_head_item, null, false, bindingComponent);
    }
    public static EarningHeadItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tags from inflating earning_head_item, or no binding can be mapped
     * for it.
     */
    public static EarningHeadItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from earning_head_item.
        return (EarningHeadItemBinding) bind(bindingComponent, view, R.layout.earning_head_item);
    }
}
