/*
 * Exposes the views of the inventory_head_item layout as typed final fields: two text views, a
 * radio group and three radio buttons. Callers reach them without looking them up by id. The
 * abstract class only stores references. A subclass such as InventoryHeadItemBindingImpl finds the
 * views and passes them to the protected constructor. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout, and both bind overloads wrap a root that was already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on inventory_head_item: the two stock counters and the record filter.
 */
public abstract class InventoryHeadItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RadioButton m01RB;
    @NonNull
    public final RadioButton m02RB;
    @NonNull
    public final RadioButton m03RB;
    @NonNull
    public final TextView mChargerBabyNumTV;
    @NonNull
    public final TextView mChargerLineTV;
    @NonNull
    public final RadioGroup mRecordRadioGroup;

    /**
     * View parameters are in alphabetical field order, not slot order; the Impl's casts depend on
     * this order.
     */
    protected InventoryHeadItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final RadioButton m01RB, @NonNull final RadioButton m02RB, @NonNull final RadioButton m03RB
        , @NonNull final TextView mChargerBabyNumTV, @NonNull final TextView mChargerLineTV, @NonNull final RadioGroup mRecordRadioGroup) {
        // localFieldCount sizes the parent's table of observed objects.
        // InventoryHeadItemBindingImpl passes 0 because this layout watches nothing.
        super(bindingComponent, root_, localFieldCount);
        // These assignments follow the parameter order. A new view needs a parameter, a final
        // field, and a cast in the subclass placed at its alphabetical position, or later views
        // would shift by one.
        this.m01RB = m01RB;
        this.m02RB = m02RB;
        this.m03RB = m03RB;
        this.mChargerBabyNumTV = mChargerBabyNumTV;
        this.mChargerLineTV = mChargerLineTV;
        this.mRecordRadioGroup = mRecordRadioGroup;
    }
    /**
     * Keeps the caller's parent and attach choice and only fills in the default component.
     */
    @NonNull
    public static InventoryHeadItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryHeadItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<InventoryHeadItemBinding>inflate(inflater, R.layout.inventory_head_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static InventoryHeadItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InventoryHeadItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is left unattached, with a null parent.
        return DataBindingUtil.<InventoryHeadItemBinding>inflate(inflater, R.layout.inventory_head_item, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree instead of inflating a new one.
     */
    public static InventoryHeadItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InventoryHeadItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from inventory_head_item.
        return (InventoryHeadItemBinding) bind(bindingComponent, view, R.layout.inventory_head_item);
    }
}
