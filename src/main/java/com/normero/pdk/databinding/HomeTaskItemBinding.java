/*
 * Binds one home_task_item view tree to six final fields: five TextViews and mDescribePriceLayout,
 * which is typed as a plain View. Instances come from the static factories. inflate builds the
 * tree through DataBindingUtil.inflate with R.layout.home_task_item, and bind wraps one already
 * built through ViewDataBinding's protected bind. Overloads without a DataBindingComponent forward
 * DataBindingUtil.getDefaultComponent, so bind(view) becomes bind(component, view,
 * R.layout.home_task_item). The layout has no include, so the constructor registers no child
 * binding.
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
 * Typed handle on home_task_item: one task row with order type, address, price, the optional markup
 * and the action button.
 */
public abstract class HomeTaskItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mAddressTV;
    /**
     * Only View methods are available here without a cast.
     */
    @NonNull
    public final View mDescribePriceLayout;
    @NonNull
    public final TextView mDescribePriceTV;
    @NonNull
    public final TextView mMasterStyleTV;
    @NonNull
    public final TextView mPriceTV;
    @NonNull
    public final TextView mTaskBtn;

    /**
     * Each argument fills the field of the same name. The TextViews share a type, so passing them
     * out of order compiles but shows text in the wrong place.
     */
    protected HomeTaskItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mAddressTV, @NonNull final View mDescribePriceLayout, @NonNull final TextView mDescribePriceTV
        , @NonNull final TextView mMasterStyleTV, @NonNull final TextView mPriceTV, @NonNull final TextView mTaskBtn) {
        super(bindingComponent, root_, localFieldCount);
        this.mAddressTV = mAddressTV;
        this.mDescribePriceLayout = mDescribePriceLayout;
        this.mDescribePriceTV = mDescribePriceTV;
        this.mMasterStyleTV = mMasterStyleTV;
        this.mPriceTV = mPriceTV;
        this.mTaskBtn = mTaskBtn;
    }
    @NonNull
    public static HomeTaskItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTaskItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // For a row, pass its parent as root with attachToRoot false to get the parent's layout
        // parameters without adding the view; true adds it too.
        return DataBindingUtil.<HomeTaskItemBinding>inflate(inflater, R.layout.home_task_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTaskItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTaskItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null root means the row's layout_ attributes are not applied.
        return DataBindingUtil.<HomeTaskItemBinding>inflate(inflater, R.layout.home_task_item, null, false, bindingComponent);
    }
    public static HomeTaskItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeTaskItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from home_task_item.
        return (HomeTaskItemBinding) bind(bindingComponent, view, R.layout.home_task_item);
    }
}
