/*
 * Abstract binding for the fail layout: it holds the root view as failLayout and offers static
 * factories. Each inflate overload supplies the default component when none is given and ends in
 * DataBindingUtil.inflate with R.layout.common_fail_layout. Each bind overload ends in
 * ViewDataBinding.bind with the same id, so the concrete subclass is picked by that layout id.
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
 * Typed handle on common_fail_layout: the "load failed" view, whose root is the failLayout field;
 * tapping it retries.
 */
public abstract class CommonFailLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View failLayout;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. failLayout must be the
     * view mapped to the root slot.
     */
    protected CommonFailLayoutBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View failLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.failLayout = failLayout;
    }
    @NonNull
    public static CommonFailLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Falls back to the process-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonFailLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only lends layout parameters.
        return DataBindingUtil.<CommonFailLayoutBinding>inflate(inflater, R.layout.common_fail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonFailLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonFailLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is passed, so the view comes back detached and without parent layout
        // parameters.
        return DataBindingUtil.<CommonFailLayoutBinding>inflate(inflater, R.layout.common_fail_layout, null, false, bindingComponent);
    }
    public static CommonFailLayoutBinding bind(@NonNull final View view) {
        // Same fallback to the default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonFailLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from common_fail_layout.
        return (CommonFailLayoutBinding) bind(bindingComponent, view, R.layout.common_fail_layout);
    }
}
