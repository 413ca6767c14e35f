/*
 * Abstract binding for the task execution screen. It holds two nested bindings, the shared title
 * bar and the order detail block, plus one TextView action button. The constructor stores each
 * include and registers it with setContainedBinding before moving on, so each child's rebinds
 * route through this binding. The static factories resolve the concrete class through
 * R.layout.execute_fragment, supplying the default component when none is given.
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
 * Typed handle on execute_fragment: the title include, the order include and the action button.
 */
public abstract class ExecuteFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    /**
     * The nested order block; its six views are reached through this field.
     */
    @NonNull
    public final ExecuteOrderLayoutBinding mOrderLayout;
    @NonNull
    public final TextView mTaskBtn;

    /**
     * The subclass passes 2 here, one per include binding it observes.
     */
    protected ExecuteFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final ExecuteOrderLayoutBinding mOrderLayout, @NonNull final TextView mTaskBtn) {
        super(bindingComponent, root_, localFieldCount);
        this.mHeadLayout = mHeadLayout;
        // Registers the includes as children. Each must come after its field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mOrderLayout = mOrderLayout;
        setContainedBinding(this.mOrderLayout);
        // A plain view, so it is only assigned.
        this.mTaskBtn = mTaskBtn;
    }
    @NonNull
    public static ExecuteFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExecuteFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters.
        return DataBindingUtil.<ExecuteFragmentBinding>inflate(inflater, R.layout.execute_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExecuteFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExecuteFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent: the screen's root is returned unattached.
        return DataBindingUtil.<ExecuteFragmentBinding>inflate(inflater, R.layout.execute_fragment, null, false, bindingComponent);
    }
    public static ExecuteFragmentBinding bind(@NonNull final View view) {
        // Uses the default component, null unless one was set globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExecuteFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from execute_fragment.
        return (ExecuteFragmentBinding) bind(bindingComponent, view, R.layout.execute_fragment);
    }
}
