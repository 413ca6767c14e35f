/*
 * Binds org_list_fragment into a typed object whose final fields hold a TextView named
 * emptyLayout, a Button, a RecyclerView, a SmartRefreshLayout, two tip TextViews and a nested
 * title binding. Only the title field is a binding, and the constructor contains it right after
 * assigning it. Static inflate overloads create the view tree and bind overloads wrap an existing
 * one. Each shorter overload substitutes DataBindingUtil's default component and forwards.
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
import android.widget.Button;
import android.widget.TextView;

import com.normero.pdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle on org_list_fragment: the title include, two tip texts, a refreshable list of
 * operation points, the empty label and the allocate button.
 */
public abstract class OrgListFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final Button mInventoryBtn;
    @NonNull
    public final RecyclerView mOrgListRV;
    @NonNull
    public final TextView mTipLeftTV;
    @NonNull
    public final TextView mTipRightTV;
    @NonNull
    public final CommonTitleBinding mTopTitleLayout;
    /**
     * Typed as SmartRefreshLayout from the smartrefresh library, so callers reach its refresh API
     * directly without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Seven views arrive in field-name order. emptyLayout, mTipLeftTV and mTipRightTV are all
     * TextView, so swapping any two of them compiles and assigns a field the wrong view.
     */
    protected OrgListFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView emptyLayout, @NonNull final Button mInventoryBtn, @NonNull final RecyclerView mOrgListRV
        , @NonNull final TextView mTipLeftTV, @NonNull final TextView mTipRightTV, @NonNull final CommonTitleBinding mTopTitleLayout
        , @NonNull final SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.mInventoryBtn = mInventoryBtn;
        this.mOrgListRV = mOrgListRV;
        this.mTipLeftTV = mTipLeftTV;
        this.mTipRightTV = mTipRightTV;
        this.mTopTitleLayout = mTopTitleLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mTopTitleLayout);
        // Assigned after the include registration, which reads only mTopTitleLayout.
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static OrgListFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Forwards root and attachToRoot with the layout id. When attachToRoot is true, the tree
        // is added under root.
        return DataBindingUtil.<OrgListFragmentBinding>inflate(inflater, R.layout.org_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgListFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgListFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflate with a null root; the caller must attach getRoot() itself.
        return DataBindingUtil.<OrgListFragmentBinding>inflate(inflater, R.layout.org_list_fragment, null, false, bindingComponent);
    }
    public static OrgListFragmentBinding bind(@NonNull final View view) {
        // Trace: bind(view) calls bind(view, default component), which calls the inherited bind.
        // The existing tree is wrapped, not rebuilt.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrgListFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from org_list_fragment.
        return (OrgListFragmentBinding) bind(bindingComponent, view, R.layout.org_list_fragment);
    }
}
