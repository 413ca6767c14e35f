/*
 * Declares the binding for activity_smooth_order_fragment: a RecyclerView plus three included
 * bindings for the title, empty and fail layouts. The protected constructor stores what a subclass
 * resolves and links each included binding as a child. The inflate and bind overloads create or
 * wrap the view tree through DataBindingUtil, using its current default component when none is
 * passed.
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.pdk.R;

public abstract class ActivitySmoothOrderFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonEmptyLayoutBinding mEmptyLayout;
    /**
     * The empty, fail and title fields are nested bindings with their own dirty state;
     * mRecyclerView is a plain view.
     */
    @NonNull
    public final CommonFailLayoutBinding mFailLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final CommonTitleBinding mTopTitleLayout;

    protected ActivitySmoothOrderFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonEmptyLayoutBinding mEmptyLayout, @NonNull final CommonFailLayoutBinding mFailLayout
        , @NonNull final RecyclerView mRecyclerView, @NonNull final CommonTitleBinding mTopTitleLayout) {
        // The subclass passes 3 here, one observed field per included binding.
        super(bindingComponent, root_, localFieldCount);
        this.mEmptyLayout = mEmptyLayout;
        // Each included binding is linked as a child in turn, so its rebind requests route through
        // this binding.
        setContainedBinding(this.mEmptyLayout);
        this.mFailLayout = mFailLayout;
        setContainedBinding(this.mFailLayout);
        this.mRecyclerView = mRecyclerView;
        this.mTopTitleLayout = mTopTitleLayout;
        setContainedBinding(this.mTopTitleLayout);
    }
    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // activity_smooth_order_fragment is both the layout to inflate and the key for the binding
        // class.
        return DataBindingUtil.<ActivitySmoothOrderFragmentBinding>inflate(inflater, R.layout.activity_smooth_order_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflation, with no parent and no attach, leaves adding the root to the caller.
        return DataBindingUtil.<ActivitySmoothOrderFragmentBinding>inflate(inflater, R.layout.activity_smooth_order_fragment, null, false, bindingComponent);
    }
    public static ActivitySmoothOrderFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySmoothOrderFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The cast assumes view came from activity_smooth_order_fragment.
        return (ActivitySmoothOrderFragmentBinding) bind(bindingComponent, view, R.layout.activity_smooth_order_fragment);
    }
}
