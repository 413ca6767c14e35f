/*
 * Data-binding wrapper for the withdraw_record_money_layout resource. inflate creates the view
 * under an optional parent, or with no parent at all in the shorter forms, and bind wraps a view
 * that was inflated earlier. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, and only
 * those component-taking overloads name the layout id.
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

import com.normero.pdk.R;

/**
 * Typed handle on withdraw_record_money_layout, which has no views with ids.
 */
public abstract class WithdrawRecordMoneyLayoutBinding extends ViewDataBinding {

    /**
     * The layout has no bound views, so only the root is passed on.
     */
    protected WithdrawRecordMoneyLayoutBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount) {
        // The class is abstract and its constructor protected, so callers get instances through
        // the static inflate and bind methods.
        super(bindingComponent, root_, localFieldCount);
    }
    @NonNull
    public static WithdrawRecordMoneyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawRecordMoneyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // root may be null, and then attachToRoot has no effect and the view comes back without a
        // parent.
        return DataBindingUtil.<WithdrawRecordMoneyLayoutBinding>inflate(inflater, R.layout.withdraw_record_money_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawRecordMoneyLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawRecordMoneyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawRecordMoneyLayoutBinding>inflate(inflater, R.layout.withdraw_record_money_layout, null, false, bindingComponent);
    }
    public static WithdrawRecordMoneyLayoutBinding bind(@NonNull final View view) {
        // The default component is read on each call, so a component set later through
        // DataBindingUtil applies here too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordMoneyLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from withdraw_record_money_layout.
        return (WithdrawRecordMoneyLayoutBinding) bind(bindingComponent, view, R.layout.withdraw_record_money_layout);
    }
}
