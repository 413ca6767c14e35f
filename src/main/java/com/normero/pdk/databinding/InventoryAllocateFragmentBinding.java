/*
 * Exposes inventory_allocate_fragment as three EditText inputs, two TextViews and the included
 * title held as a CommonTitleBinding. The inflate overloads build a tree through
 * DataBindingUtil.inflate with R.layout.inventory_allocate_fragment, and the bind overloads wrap
 * an existing one through ViewDataBinding's protected bind. Forms without a DataBindingComponent
 * forward DataBindingUtil.getDefaultComponent. The constructor sets each final field once and
 * makes this binding the container of the title's, so rebind requests from the title are scheduled
 * through this one.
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
import android.widget.EditText;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on inventory_allocate_fragment: the title include, the direction tip, the operation
 * point field, one amount field per good and the submit button.
 */
public abstract class InventoryAllocateFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText mChargerBabyNumET;
    @NonNull
    public final EditText mChargerLineNumET;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final EditText mOrgCodeET;
    /**
     * A TextView rather than a Button, like mTypeTipTV; no click listener is set here.
     */
    @NonNull
    public final TextView mSubmitBtn;
    @NonNull
    public final TextView mTypeTipTV;

    /**
     * mHeadLayout is the third view argument, matching field order. The three EditText arguments
     * share a type, so an order slip compiles and fills the wrong field.
     */
    protected InventoryAllocateFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final EditText mChargerBabyNumET, @NonNull final EditText mChargerLineNumET, @NonNull final CommonTitleBinding mHeadLayout
        , @NonNull final EditText mOrgCodeET, @NonNull final TextView mSubmitBtn, @NonNull final TextView mTypeTipTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mChargerBabyNumET = mChargerBabyNumET;
        this.mChargerLineNumET = mChargerLineNumET;
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mOrgCodeET = mOrgCodeET;
        this.mSubmitBtn = mSubmitBtn;
        this.mTypeTipTV = mTypeTipTV;
    }
    @NonNull
    public static InventoryAllocateFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryAllocateFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // attachToRoot false lets root lend layout parameters without adding the view; true adds
        // it too.
        return DataBindingUtil.<InventoryAllocateFragmentBinding>inflate(inflater, R.layout.inventory_allocate_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InventoryAllocateFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryAllocateFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null root returns a detached view whose root layout_ attributes are ignored.
        return DataBindingUtil.<InventoryAllocateFragmentBinding>inflate(inflater, R.layout.inventory_allocate_fragment, null, false, bindingComponent);
    }
    public static InventoryAllocateFragmentBinding bind(@NonNull final View view) {
        // The default component passed on may be null, which the fuller bind accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InventoryAllocateFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from inventory_allocate_fragment.
        return (InventoryAllocateFragmentBinding) bind(bindingComponent, view, R.layout.inventory_allocate_fragment);
    }
}
