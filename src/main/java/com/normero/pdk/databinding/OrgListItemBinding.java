/*
 * Gives typed access to the two text views of the org_list_item layout, one operation point per
 * row. A binding is made in one of two ways: by inflating the layout or by attaching to a view
 * already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.org_list_item, and every bind overload ends in the base class bind with the same id.
 * The shorter overloads only fill in the default binding component or a null parent.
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
 * Typed handle on org_list_item, one operation point: name and address.
 */
public abstract class OrgListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mReceiveAdressTV;
    @NonNull
    public final TextView mReceiveChargerTV;

    /**
     * Receives views already located in the inflated hierarchy and keeps them in final fields, so
     * a binding holds the same views for its whole life. localFieldCount goes to the base class,
     * which sizes its array of field listeners by it.
     */
    protected OrgListItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mReceiveAdressTV, @NonNull final TextView mReceiveChargerTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mReceiveAdressTV = mReceiveAdressTV;
        this.mReceiveChargerTV = mReceiveChargerTV;
    }
    @NonNull
    public static OrgListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Takes whatever component DataBindingUtil.setDefaultComponent last installed, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrgListItemBinding>inflate(inflater, R.layout.org_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent with false means the row is neither attached nor given a parent's layout
        // parameters, so the caller adds the root itself.
        return DataBindingUtil.<OrgListItemBinding>inflate(inflater, R.layout.org_list_item, null, false, bindingComponent);
    }
    public static OrgListItemBinding bind(@NonNull final View view) {
        // Shortcut that supplies the default component and leaves the work to the two-argument
        // bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrgListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from org_list_item.
        return (OrgListItemBinding) bind(bindingComponent, view, R.layout.org_list_item);
    }
}
