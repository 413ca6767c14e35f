/*
 * Binds withdrawalflow_fragment and exposes its parts as final fields: three included layouts,
 * each reached through its own binding, plus a RecyclerView and a SmartRefreshLayout reached
 * directly. The constructor stores them and registers the includes with this binding as children.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given, and each ends in a call keyed on R.layout.withdrawalflow_fragment.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle on withdrawalflow_fragment: the title, empty and fail includes and a refreshable list.
 */
public abstract class WithdrawalflowFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonEmptyLayoutBinding mEmptyLayout;
    /**
     * Binding of the included fail layout; its views are reached through it, not through this
     * class.
     */
    @NonNull
    public final CommonFailLayoutBinding mFailLayout;
    /**
     * Binding of the included title bar, typed as CommonTitleBinding.
     */
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    /**
     * Plain view from the layout; unlike the includes, it has no binding of its own.
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * Pull-to-refresh container from the com.scwang.smartrefresh library, held directly like the
     * list.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The five views arrive already found in the inflated tree and are kept as final fields, each
     * marked NonNull.
     */
    protected WithdrawalflowFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonEmptyLayoutBinding mEmptyLayout, @NonNull final CommonFailLayoutBinding mFailLayout, @NonNull final CommonTitleBinding mHeadLayout
        , @NonNull final RecyclerView mRecyclerView, @NonNull final SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.mEmptyLayout = mEmptyLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mEmptyLayout);
        this.mFailLayout = mFailLayout;
        // Same registration for the fail include, again after its field is set.
        setContainedBinding(this.mFailLayout);
        this.mHeadLayout = mHeadLayout;
        setContainedBinding(this.mHeadLayout);
        // The list and the refresh layout are plain views, so they are stored without
        // setContainedBinding.
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static WithdrawalflowFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawalflowFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawalflowFragmentBinding>inflate(inflater, R.layout.withdrawalflow_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawalflowFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawalflowFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawalflowFragmentBinding>inflate(inflater, R.layout.withdrawalflow_fragment, null, false, bindingComponent);
    }
    public static WithdrawalflowFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawalflowFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from withdrawalflow_fragment.
        return (WithdrawalflowFragmentBinding) bind(bindingComponent, view, R.layout.withdrawalflow_fragment);
    }
}
