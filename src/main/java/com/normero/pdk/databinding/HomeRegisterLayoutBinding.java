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
 * Typed handle on home_register_layout: the register-step block of the home page, which has no
 * views with ids; callers use only its root.
 */
public abstract class HomeRegisterLayoutBinding extends ViewDataBinding {

    /**
     * The layout has no bound views, so only the root is passed on.
     */
    protected HomeRegisterLayoutBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    @NonNull
    public static HomeRegisterLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeRegisterLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<HomeRegisterLayoutBinding>inflate(inflater, R.layout.home_register_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeRegisterLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeRegisterLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is left unattached, with a null parent.
        return DataBindingUtil.<HomeRegisterLayoutBinding>inflate(inflater, R.layout.home_register_layout, null, false, bindingComponent);
    }
    public static HomeRegisterLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeRegisterLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from home_register_layout.
        return (HomeRegisterLayoutBinding) bind(bindingComponent, view, R.layout.home_register_layout);
    }
}
