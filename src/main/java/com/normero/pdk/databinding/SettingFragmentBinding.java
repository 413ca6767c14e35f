/*
 * Gives typed access to the setting_fragment layout: six views typed only as View, two text views
 * and the included title as its own binding. Instances come from the inflate overloads, which all
 * reach DataBindingUtil.inflate with R.layout.setting_fragment, or from the bind overloads, which
 * reach the base class bind with the same id. The constructor stores every view and links the
 * title binding as a child, so all fields are set once a factory returns. The shorter overloads
 * only add the default component or a null parent.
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
 * Typed handle on setting_fragment: WeChat binding row, change password row, agreement rows,
 * version and logout, under the title include.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View mChangePWDBtn;
    /**
     * Like the other fields typed View, this one offers only View methods, such as a click
     * listener or visibility, without a cast.
     */
    @NonNull
    public final View mExitLoginBtn;
    /**
     * A binding for the included title rather than a view; the title's own views are reached
     * through it.
     */
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final View mPPAgreement2TV;
    @NonNull
    public final View mPPAgreementTV;
    @NonNull
    public final View mUserAgreementBtn;
    @NonNull
    public final TextView mVersionTV;
    @NonNull
    public final View mWXLayout;
    @NonNull
    public final TextView onBindWXTV;

    /**
     * Receives the views and title binding in the same order as the fields. Each is final, so the
     * binding never points at a different view later. localFieldCount goes to the base class,
     * which sizes its array of field listeners by it.
     */
    protected SettingFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View mChangePWDBtn, @NonNull final View mExitLoginBtn, @NonNull final CommonTitleBinding mHeadLayout, @NonNull final View mPPAgreement2TV
        , @NonNull final View mPPAgreementTV, @NonNull final View mUserAgreementBtn, @NonNull final TextView mVersionTV
        , @NonNull final View mWXLayout, @NonNull final TextView onBindWXTV) {
        super(bindingComponent, root_, localFieldCount);
        this.mChangePWDBtn = mChangePWDBtn;
        this.mExitLoginBtn = mExitLoginBtn;
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mPPAgreement2TV = mPPAgreement2TV;
        this.mPPAgreementTV = mPPAgreementTV;
        this.mUserAgreementBtn = mUserAgreementBtn;
        this.mVersionTV = mVersionTV;
        this.mWXLayout = mWXLayout;
        this.onBindWXTV = onBindWXTV;
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // its layout parameters to the inflated root.
        return DataBindingUtil.<SettingFragmentBinding>inflate(inflater, R.layout.setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Neither attached nor sized against a parent, so the caller places the root view in a
        // container itself.
        return DataBindingUtil.<SettingFragmentBinding>inflate(inflater, R.layout.setting_fragment, null, false, bindingComponent);
    }
    public static SettingFragmentBinding bind(@NonNull final View view) {
        // Shortcut that supplies the default component and leaves the work to the two-argument
        // bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from setting_fragment.
        return (SettingFragmentBinding) bind(bindingComponent, view, R.layout.setting_fragment);
    }
}
