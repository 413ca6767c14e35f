/*
 * Binds the login_register_end_fragment layout to a typed object holding its two password
 * EditTexts, the next TextView and two plain-View title controls. Unlike the other title-bearing
 * layouts in this package, it stores no nested binding and makes no contained-binding call, so the
 * title controls are direct fields. Inflate overloads create the view tree and bind overloads
 * adopt an existing one. Each shorter form supplies the default component and forwards.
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
 * Typed handle on login_register_end_fragment: back and skip controls, the two password fields and
 * the next button.
 */
public abstract class LoginRegisterEndFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mNextBtn;
    @NonNull
    public final EditText mPasswordConfirmET;
    @NonNull
    public final EditText mPasswordET;
    /**
     * Typed as View, so only View methods such as click listeners and visibility are reachable
     * without a cast.
     */
    @NonNull
    public final View titleLeftArrow;
    @NonNull
    public final View titleRightArrow;

    /**
     * mPasswordConfirmET comes before mPasswordET in the parameter list, matching field-name
     * order. Both are EditText, so swapping the arguments compiles but mixes up the two fields.
     */
    protected LoginRegisterEndFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mNextBtn, @NonNull final EditText mPasswordConfirmET, @NonNull final EditText mPasswordET
        , @NonNull final View titleLeftArrow, @NonNull final View titleRightArrow) {
        // Java requires super to run before the final fields are assigned, so the fields are still
        // unset while the base constructor executes.
        super(bindingComponent, root_, localFieldCount);
        this.mNextBtn = mNextBtn;
        this.mPasswordConfirmET = mPasswordConfirmET;
        this.mPasswordET = mPasswordET;
        this.titleLeftArrow = titleLeftArrow;
        this.titleRightArrow = titleRightArrow;
    }
    @NonNull
    public static LoginRegisterEndFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterEndFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginRegisterEndFragmentBinding>inflate(inflater, R.layout.login_register_end_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginRegisterEndFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterEndFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflate: root is null and attachToRoot is false, so the caller must add
        // getRoot() to a container.
        return DataBindingUtil.<LoginRegisterEndFragmentBinding>inflate(inflater, R.layout.login_register_end_fragment, null, false, bindingComponent);
    }
    public static LoginRegisterEndFragmentBinding bind(@NonNull final View view) {
        // Trace: bind(view) calls bind(view, getDefaultComponent()), which calls the inherited
        // bind with R.layout.login_register_end_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterEndFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from login_register_end_fragment.
        return (LoginRegisterEndFragmentBinding) bind(bindingComponent, view, R.layout.login_register_end_fragment);
    }
}
