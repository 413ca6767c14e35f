/*
 * Declares typed fields for the views of home_fragment and the static entry points that inflate or
 * bind that layout. The protected constructor receives every view already resolved and stores each
 * one in a public final field, and it registers the register-step include's binding as a child of
 * this one. Each inflate or bind overload that takes no component passes DataBindingUtil's default
 * component to the matching overload that does. The overloads that take a component go through
 * DataBindingUtil with R.layout.home_fragment, which yields the Impl subclass.
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on home_fragment: drawer, title bar, today's figures, the certification button, the
 * register include, the task list and the "WeChat not bound" overlay.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView actionbarBack;
    /**
     * Typed as ImageView, so callers can set an image on it without a cast.
     */
    @NonNull
    public final ImageView actionbarRight;
    @NonNull
    public final TextView actionbarTitle;
    /**
     * Typed as TextView, as are the other text fields, so their text can be set directly.
     */
    @NonNull
    public final TextView applyId;
    /**
     * Held only as View, so the layout may use any widget class here; a caller that needs more
     * than View methods must cast.
     */
    @NonNull
    public final View btnNegative;
    /**
     * The layout's root view; the Impl passes slot 0 here, the same object as getRoot().
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Held only as View, like mNoBindWX and mTaskNullIV, which allows visibility and clicks but
     * nothing type-specific.
     */
    @NonNull
    public final View hasNewMsgTV;
    @NonNull
    public final View inviteId;
    @NonNull
    public final TextView mChargerBabyNumTV;
    @NonNull
    public final TextView mChargerLineTV;
    @NonNull
    public final View mEarningsTodayLayout;
    @NonNull
    public final TextView mEarningsTodayTV;
    @NonNull
    public final View mNoBindWX;
    @NonNull
    public final View mReGetReceivedTaskBtn;
    /**
     * Binding of the home_register_layout include rather than a View; its views are reached
     * through this binding, and its root through getRoot().
     */
    @NonNull
    public final HomeRegisterLayoutBinding mRegisterStepLayout;
    @NonNull
    public final View mTaskLayout;
    /**
     * Typed as RecyclerView so an adapter and layout manager can be set without a cast.
     */
    @NonNull
    public final RecyclerView mTaskListRV;
    @NonNull
    public final View mTaskNullIV;
    @NonNull
    public final TextView mTaskStatusBtn;
    @NonNull
    public final TextView ptTipId;
    @NonNull
    public final TextView todayMoneyId;

    /**
     * View parameters are in alphabetical field order, not slot order; the Impl's casts depend on
     * this order.
     */
    protected HomeFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final ImageView actionbarBack, @NonNull final ImageView actionbarRight, @NonNull final TextView actionbarTitle
        , @NonNull final TextView applyId, @NonNull final View btnNegative, @NonNull final DrawerLayout drawerLayout
        , @NonNull final View hasNewMsgTV, @NonNull final View inviteId, @NonNull final TextView mChargerBabyNumTV
        , @NonNull final TextView mChargerLineTV, @NonNull final View mEarningsTodayLayout, @NonNull final TextView mEarningsTodayTV
        , @NonNull final View mNoBindWX, @NonNull final View mReGetReceivedTaskBtn, @NonNull final HomeRegisterLayoutBinding mRegisterStepLayout
        , @NonNull final View mTaskLayout, @NonNull final RecyclerView mTaskListRV, @NonNull final View mTaskNullIV
        , @NonNull final TextView mTaskStatusBtn, @NonNull final TextView ptTipId, @NonNull final TextView todayMoneyId) {
        // localFieldCount is the number of observed fields; the Impl passes 1, the include.
        super(bindingComponent, root_, localFieldCount);
        this.actionbarBack = actionbarBack;
        this.actionbarRight = actionbarRight;
        this.actionbarTitle = actionbarTitle;
        this.applyId = applyId;
        this.btnNegative = btnNegative;
        this.drawerLayout = drawerLayout;
        this.hasNewMsgTV = hasNewMsgTV;
        this.inviteId = inviteId;
        this.mChargerBabyNumTV = mChargerBabyNumTV;
        this.mChargerLineTV = mChargerLineTV;
        this.mEarningsTodayLayout = mEarningsTodayLayout;
        this.mEarningsTodayTV = mEarningsTodayTV;
        this.mNoBindWX = mNoBindWX;
        this.mReGetReceivedTaskBtn = mReGetReceivedTaskBtn;
        this.mRegisterStepLayout = mRegisterStepLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mRegisterStepLayout);
        // These assignments follow the include registration because none of them reads the
        // include.
        this.mTaskLayout = mTaskLayout;
        this.mTaskListRV = mTaskListRV;
        this.mTaskNullIV = mTaskNullIV;
        this.mTaskStatusBtn = mTaskStatusBtn;
        this.ptTipId = ptTipId;
        this.todayMoneyId = todayMoneyId;
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root still supplies layout parameters for the inflated view but
     * does not become its parent.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default component and attaches to no parent.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is left unattached, with a null parent.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, null, false, bindingComponent);
    }
    public static HomeFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the binding bind returns for this layout id is a HomeFragmentBinding
     * subclass.
     */
    public static HomeFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from home_fragment.
        return (HomeFragmentBinding) bind(bindingComponent, view, R.layout.home_fragment);
    }
}
