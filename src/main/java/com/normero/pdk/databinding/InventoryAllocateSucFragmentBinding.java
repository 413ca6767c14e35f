/*
 * Holds inventory_allocate_suc_fragment's views in four final fields: three TextViews and the
 * included title as a CommonTitleBinding. The static inflate overloads build the tree through
 * DataBindingUtil.inflate with R.layout.inventory_allocate_suc_fragment, and the bind overloads
 * wrap an existing one through ViewDataBinding's protected bind. Forms without a
 * DataBindingComponent forward DataBindingUtil.getDefaultComponent. The constructor stores each
 * view once and makes this binding the container of the title's, so the title's rebind requests
 * are scheduled through this one.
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
 * Typed handle on inventory_allocate_suc_fragment: the title include, the result line, the goods
 * moved and the finish button.
 */
public abstract class InventoryAllocateSucFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mFinishBtn;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final TextView mSucDetailTV;
    @NonNull
    public final TextView mSucTipTV;

    /**
     * The three TextView arguments share a type, so a subclass passing them out of order still
     * compiles but fills the wrong fields; mHeadLayout is second, as in field order.
     */
    protected InventoryAllocateSucFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mFinishBtn, @NonNull final CommonTitleBinding mHeadLayout, @NonNull final TextView mSucDetailTV
        , @NonNull final TextView mSucTipTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mFinishBtn = mFinishBtn;
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mSucDetailTV = mSucDetailTV;
        this.mSucTipTV = mSucTipTV;
    }
    @NonNull
    public static InventoryAllocateSucFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryAllocateSucFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root lends only its layout parameters; true also adds the view
        // to root.
        return DataBindingUtil.<InventoryAllocateSucFragmentBinding>inflate(inflater, R.layout.inventory_allocate_suc_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InventoryAllocateSucFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryAllocateSucFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null root leaves the view detached and drops its root layout_ attributes.
        return DataBindingUtil.<InventoryAllocateSucFragmentBinding>inflate(inflater, R.layout.inventory_allocate_suc_fragment, null, false, bindingComponent);
    }
    public static InventoryAllocateSucFragmentBinding bind(@NonNull final View view) {
        // The default component may be null; the fuller bind takes a @Nullable component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InventoryAllocateSucFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from inventory_allocate_suc_fragment.
        return (InventoryAllocateSucFragmentBinding) bind(bindingComponent, view, R.layout.inventory_allocate_suc_fragment);
    }
}
