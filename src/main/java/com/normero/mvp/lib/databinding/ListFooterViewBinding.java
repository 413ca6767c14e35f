/*
 * Abstract binding for list_footer_view. Its static inflate and bind methods all end in
 * DataBindingUtil with this layout id, which picks the concrete binding through the registered
 * mapper, and the constructor just stores the two view references it is handed. The overloads
 * without a DataBindingComponent use the default component. The paths therefore differ only in
 * parent handling and in whether a view is inflated or reused.
 */
package com.normero.mvp.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normero.mvp.lib.R;

/**
 * Typed handle on list_footer_view: the load-more spinner and its state text.
 */
public abstract class ListFooterViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvState;

    /**
     * View parameters are in alphabetical field order, not slot order.
     */
    protected ListFooterViewBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final ProgressBar progressbar, @NonNull final TextView tvState) {
        // localFieldCount is the number of observable fields the binding watches; the concrete
        // binding passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.progressbar = progressbar;
        this.tvState = tvState;
    }
    @NonNull
    public static ListFooterViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFooterViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // For this layout the mapper builds ListFooterViewBindingImpl. It throws if the inflated
        // root does not carry the list_footer_view tag.
        return DataBindingUtil.<ListFooterViewBinding>inflate(inflater, R.layout.list_footer_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListFooterViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFooterViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent the inflater has no ViewGroup to build the root's layout params from,
        // so the root's layout_ attributes in the XML are not applied.
        return DataBindingUtil.<ListFooterViewBinding>inflate(inflater, R.layout.list_footer_view, null, false, bindingComponent);
    }
    public static ListFooterViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListFooterViewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from list_footer_view.
        return (ListFooterViewBinding) bind(bindingComponent, view, R.layout.list_footer_view);
    }
}
