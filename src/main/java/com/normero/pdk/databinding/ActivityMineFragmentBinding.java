/*
 * Abstract binding for activity_mine_fragment. Callers get it from the inflate or bind factories,
 * which resolve the concrete class through DataBindingUtil and the mapper registered for the
 * layout, and then use the twelve final view fields directly. The overloads without a component
 * fall back to the default DataBindingComponent, and the two inflate pairs differ in whether a
 * parent is given. The fields hold what the concrete binding passed to the constructor and never
 * change afterwards.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on activity_mine_fragment: back control, avatar, name and certification label, the
 * three totals and the menu rows.
 */
public abstract class ActivityMineFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View actionbarBack;
    /**
     * Six fields, this one included, are typed only as View. Callers can reach View members such
     * as setOnClickListener without a cast, but widget-specific methods need one.
     */
    @NonNull
    public final View mEarningsLogBtn;
    @NonNull
    public final TextView mEvaluateTV;
    @NonNull
    public final View mInventoryLogBtn;
    @NonNull
    public final View mSendFriend;
    @NonNull
    public final TextView mTotalIncomeTV;
    @NonNull
    public final TextView mTotalNumTV;
    @NonNull
    public final View mUserGuide;
    /**
     * The only ImageView here, so image-loading code can target it directly.
     */
    @NonNull
    public final ImageView mUserImage;
    @NonNull
    public final TextView mUserName;
    @NonNull
    public final TextView mUserPointTV;
    @NonNull
    public final View mUserSetting;

    /**
     * View parameters are in alphabetical field order, not slot order; the Impl's casts depend on
     * this order.
     */
    protected ActivityMineFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View actionbarBack, @NonNull final View mEarningsLogBtn, @NonNull final TextView mEvaluateTV
        , @NonNull final View mInventoryLogBtn, @NonNull final View mSendFriend, @NonNull final TextView mTotalIncomeTV
        , @NonNull final TextView mTotalNumTV, @NonNull final View mUserGuide, @NonNull final ImageView mUserImage
        , @NonNull final TextView mUserName, @NonNull final TextView mUserPointTV, @NonNull final View mUserSetting) {
        // localFieldCount is the number of observed fields the binding tracks, set by the concrete
        // subclass.
        super(bindingComponent, root_, localFieldCount);
        // Each parameter is copied to its same-named field. Six parameters share the View type, so
        // an argument passed in the wrong place still compiles and runs, and only shows up as the
        // wrong view reacting.
        this.actionbarBack = actionbarBack;
        this.mEarningsLogBtn = mEarningsLogBtn;
        this.mEvaluateTV = mEvaluateTV;
        this.mInventoryLogBtn = mInventoryLogBtn;
        this.mSendFriend = mSendFriend;
        this.mTotalIncomeTV = mTotalIncomeTV;
        this.mTotalNumTV = mTotalNumTV;
        this.mUserGuide = mUserGuide;
        this.mUserImage = mUserImage;
        this.mUserName = mUserName;
        this.mUserPointTV = mUserPointTV;
        this.mUserSetting = mUserSetting;
    }
    @NonNull
    public static ActivityMineFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom binding adapters set through
        // DataBindingUtil.setDefaultComponent apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<ActivityMineFragmentBinding>inflate(inflater, R.layout.activity_mine_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is left unattached, with a null parent.
        return DataBindingUtil.<ActivityMineFragmentBinding>inflate(inflater, R.layout.activity_mine_fragment, null, false, bindingComponent);
    }
    public static ActivityMineFragmentBinding bind(@NonNull final View view) {
        // Wraps a view already inflated from the layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from activity_mine_fragment.
        return (ActivityMineFragmentBinding) bind(bindingComponent, view, R.layout.activity_mine_fragment);
    }
}
