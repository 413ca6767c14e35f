/*
 * Maps inventory_fragment onto three TextViews, a FrameLayout, a SmartRefreshLayout, a
 * RecyclerView and two included layouts held as their own bindings, InventoryHeadItemBinding and
 * CommonTitleBinding. Callers obtain it from the static factories. inflate ends in
 * DataBindingUtil.inflate with R.layout.inventory_fragment, and bind ends in ViewDataBinding's
 * protected bind. Forms lacking a DataBindingComponent forward
 * DataBindingUtil.getDefaultComponent. The constructor stores each view once and registers both
 * included bindings with this one, so each nested binding's rebind requests are scheduled through
 * the parent.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.normero.pdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle on inventory_fragment: the title and stock-head includes, a refreshable log list and
 * the allocation menu overlay with its three entries.
 */
public abstract class InventoryFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mBusInventoryInBtn;
    @NonNull
    public final InventoryHeadItemBinding mBusInventoryLayout;
    @NonNull
    public final TextView mBusInventoryOutBtn;
    @NonNull
    public final FrameLayout mBusInventoryTypeLayout;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final TextView mOrgListBtn;
    /**
     * No refresh listener is set here; the caller attaches any handling.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * No adapter or layout manager is set here, and a RecyclerView lays out no rows until it has a
     * layout manager.
     */
    @NonNull
    public final RecyclerView tRecyclerView;

    /**
     * Both include arguments sit among the plain views in field order. The three TextView
     * arguments share a type, so an order slip compiles but wires the wrong button.
     */
    protected InventoryFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mBusInventoryInBtn, @NonNull final InventoryHeadItemBinding mBusInventoryLayout, @NonNull final TextView mBusInventoryOutBtn
        , @NonNull final FrameLayout mBusInventoryTypeLayout, @NonNull final CommonTitleBinding mHeadLayout, @NonNull final TextView mOrgListBtn
        , @NonNull final SmartRefreshLayout refreshLayout, @NonNull final RecyclerView tRecyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.mBusInventoryInBtn = mBusInventoryInBtn;
        this.mBusInventoryLayout = mBusInventoryLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mBusInventoryLayout);
        this.mBusInventoryOutBtn = mBusInventoryOutBtn;
        this.mBusInventoryTypeLayout = mBusInventoryTypeLayout;
        this.mHeadLayout = mHeadLayout;
        // The title include gets the same registration as the stock head, after its field is set,
        // so each include has this binding as its container.
        setContainedBinding(this.mHeadLayout);
        this.mOrgListBtn = mOrgListBtn;
        this.refreshLayout = refreshLayout;
        this.tRecyclerView = tRecyclerView;
    }
    @NonNull
    public static InventoryFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // attachToRoot false lets root lend layout parameters without adding the view; true adds
        // it.
        return DataBindingUtil.<InventoryFragmentBinding>inflate(inflater, R.layout.inventory_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InventoryFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null root returns a detached view whose root layout_ attributes are ignored.
        return DataBindingUtil.<InventoryFragmentBinding>inflate(inflater, R.layout.inventory_fragment, null, false, bindingComponent);
    }
    public static InventoryFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InventoryFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from inventory_fragment.
        return (InventoryFragmentBinding) bind(bindingComponent, view, R.layout.inventory_fragment);
    }
}
