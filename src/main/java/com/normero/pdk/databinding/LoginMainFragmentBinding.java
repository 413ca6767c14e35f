/*
 * Exposes thirteen views of login_main_fragment as typed final fields: two edit texts, two text
 * views, a check box and eight views held only as View. The protected constructor is the only
 * place they are set. It takes them in alphabetical field order from a subclass that finds them in
 * the layout. The inflate overloads all end in DataBindingUtil.inflate with this layout, and the
 * bind overloads wrap an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on login_main_fragment: phone and SMS-code fields with their clear buttons, the code
 * button, the agreement check, the login button and the other ways in.
 */
public abstract class LoginMainFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View businessTip;
    /**
     * Typed as CheckBox, so isChecked and setChecked are available without a cast.
     */
    @NonNull
    public final CheckBox cbCheck;
    /**
     * A TextView, so its text can be set directly.
     */
    @NonNull
    public final TextView getSmsCodeId;
    /**
     * Typed as plain View, so only View methods such as setOnClickListener or setEnabled are
     * available without a cast. The same holds for businessTip, loginRegisterId, loginSmsLoginId,
     * mLoginForgetBtn, mobileClearId, passwordClearId and wxLoginId.
     */
    @NonNull
    public final View loginLoginId;
    /**
     * An EditText, so getText returns the current entry.
     */
    @NonNull
    public final EditText loginMobileId;
    /**
     * Also an EditText. It pairs with passwordClearId as loginMobileId pairs with mobileClearId.
     */
    @NonNull
    public final EditText loginPasswordId;
    @NonNull
    public final View loginRegisterId;
    @NonNull
    public final View loginSmsLoginId;
    @NonNull
    public final View mLoginForgetBtn;
    @NonNull
    public final View mobileClearId;
    @NonNull
    public final View passwordClearId;
    /**
     * A TextView like getSmsCodeId.
     */
    @NonNull
    public final TextView tvCheckText1;
    @NonNull
    public final View wxLoginId;

    /**
     * View parameters are in alphabetical field order, not slot order; the Impl's casts depend on
     * this order.
     */
    protected LoginMainFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View businessTip, @NonNull final CheckBox cbCheck, @NonNull final TextView getSmsCodeId
        , @NonNull final View loginLoginId, @NonNull final EditText loginMobileId, @NonNull final EditText loginPasswordId
        , @NonNull final View loginRegisterId, @NonNull final View loginSmsLoginId, @NonNull final View mLoginForgetBtn
        , @NonNull final View mobileClearId, @NonNull final View passwordClearId, @NonNull final TextView tvCheckText1
        , @NonNull final View wxLoginId) {
        // The thirteen views follow the three base arguments in field order. A caller that passes
        // them out of order assigns the wrong view, and for the eight View-typed parameters the
        // compiler cannot catch it.
        super(bindingComponent, root_, localFieldCount);
        // Every field is final, so these assignments are the only writes they ever get.
        this.businessTip = businessTip;
        this.cbCheck = cbCheck;
        this.getSmsCodeId = getSmsCodeId;
        this.loginLoginId = loginLoginId;
        this.loginMobileId = loginMobileId;
        this.loginPasswordId = loginPasswordId;
        this.loginRegisterId = loginRegisterId;
        this.loginSmsLoginId = loginSmsLoginId;
        this.mLoginForgetBtn = mLoginForgetBtn;
        this.mobileClearId = mobileClearId;
        this.passwordClearId = passwordClearId;
        this.tvCheckText1 = tvCheckText1;
        this.wxLoginId = wxLoginId;
    }
    /**
     * Keeps the caller's parent and attach choice and adds only the default component.
     */
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout_ attributes are not resolved against a container.
     */
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is left unattached, with a null parent.
        return DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static LoginMainFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the view was inflated from this layout.
     */
    public static LoginMainFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from login_main_fragment.
        return (LoginMainFragmentBinding) bind(bindingComponent, view, R.layout.login_main_fragment);
    }
}
