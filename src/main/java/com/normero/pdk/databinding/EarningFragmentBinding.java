/*
 * Abstract binding for the earning screen, tying together two nested bindings and four views. The
 * title bar and the wallet head are held as child bindings, not views. The constructor registers
 * each child with setContainedBinding, so their rebind requests go through this parent. The other
 * fields are plain views: the withdrawal-log button, a SmartRefreshLayout around a RecyclerView,
 * and a TextView for the empty state. Static inflate and bind overloads resolve the concrete class
 * through R.layout.earning_fragment.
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
import android.widget.TextView;

import com.normero.pdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle on earning_fragment: the title and wallet-head includes, the withdrawal-log button, a
 * refreshable list and the empty label.
 */
public abstract class EarningFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView emptyLayout;
    /**
     * A nested binding, so its views are reached as mBusEarningHeadLayout.mMoneyTV and so on.
     */
    @NonNull
    public final EarningHeadItemBinding mBusEarningHeadLayout;
    /**
     * The same title-bar binding type the execute screen uses.
     */
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final TextView mWithdrawFlowBtn;
    /**
     * Third-party refresh container that wraps the list below.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView tRecyclerView;

    /**
     * localFieldCount comes from the subclass and counts the observed include bindings. Views and
     * includes are taken in the order the parameters list them.
     */
    protected EarningFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView emptyLayout, @NonNull final EarningHeadItemBinding mBusEarningHeadLayout, @NonNull final CommonTitleBinding mHeadLayout
        , @NonNull final TextView mWithdrawFlowBtn, @NonNull final SmartRefreshLayout refreshLayout, @NonNull final RecyclerView tRecyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.mBusEarningHeadLayout = mBusEarningHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mBusEarningHeadLayout);
        // Assigned before the next call, because setContainedBinding reads the field.
        this.mHeadLayout = mHeadLayout;
        setContainedBinding(this.mHeadLayout);
        this.mWithdrawFlowBtn = mWithdrawFlowBtn;
        this.refreshLayout = refreshLayout;
        this.tRecyclerView = tRecyclerView;
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Returns the subclass registered for R.layout.earning_fragment. With attachToRoot false,
        // the view is inflated but not added to root.
        return DataBindingUtil.<EarningFragmentBinding>inflate(inflater, R.layout.earning_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflation with no parent layout parameters.
        return DataBindingUtil.<EarningFragmentBinding>inflate(inflater, R.layout.earning_fragment, null, false, bindingComponent);
    }
    public static EarningFragmentBinding bind(@NonNull final View view) {
        // Falls back to the global default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EarningFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from earning_fragment.
        return (EarningFragmentBinding) bind(bindingComponent, view, R.layout.earning_fragment);
    }
}
