/*
 * Wraps the home_share_dialog layout in a binding that declares no view fields, so callers reach
 * the tree through the root view that ViewDataBinding keeps. The inflate overloads create the tree
 * through DataBindingUtil.inflate with R.layout.home_share_dialog, and the bind overloads wrap an
 * existing tree through ViewDataBinding's protected bind. Overloads missing a DataBindingComponent
 * forward DataBindingUtil.getDefaultComponent to their fuller forms.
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
 * Typed handle on home_share_dialog, which has no views with ids.
 */
public abstract class HomeShareDialogBinding extends ViewDataBinding {

    /**
     * The layout has no bound views, so only the root is passed on.
     */
    protected HomeShareDialogBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount) {
        // localFieldCount passes through unchanged; nothing else is stored.
        super(bindingComponent, root_, localFieldCount);
    }
    @NonNull
    public static HomeShareDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeShareDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only lends its layout
        // parameters.
        return DataBindingUtil.<HomeShareDialogBinding>inflate(inflater, R.layout.home_share_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeShareDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeShareDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null root leaves the view detached, so its root layout_ attributes are dropped.
        return DataBindingUtil.<HomeShareDialogBinding>inflate(inflater, R.layout.home_share_dialog, null, false, bindingComponent);
    }
    public static HomeShareDialogBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeShareDialogBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from home_share_dialog.
        return (HomeShareDialogBinding) bind(bindingComponent, view, R.layout.home_share_dialog);
    }
}
