/*
 * Binding for the shared common_empty_layout. It holds one view field and no includes, so its
 * constructor only stores that view. The order area and task list bindings embed it as their
 * mEmptyLayout field and register it with setContainedBinding. It can also be inflated or bound on
 * its own through the static methods.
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
 * Typed handle on common_empty_layout: the "no data" view, whose root is the emptyLayout field.
 */
public abstract class CommonEmptyLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View emptyLayout;

    /**
     * No setContainedBinding call here, since this layout has no includes of its own.
     */
    protected CommonEmptyLayoutBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View emptyLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyLayout = emptyLayout;
    }
    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout params. With true, the new tree is also
        // added to root.
        return DataBindingUtil.<CommonEmptyLayoutBinding>inflate(inflater, R.layout.common_empty_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return DataBindingUtil.<CommonEmptyLayoutBinding>inflate(inflater, R.layout.common_empty_layout, null, false, bindingComponent);
    }
    public static CommonEmptyLayoutBinding bind(@NonNull final View view) {
        // Short form of the two-argument bind, with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonEmptyLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from common_empty_layout.
        return (CommonEmptyLayoutBinding) bind(bindingComponent, view, R.layout.common_empty_layout);
    }
}
