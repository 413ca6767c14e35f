/*
 * Binds login_register_wait_fragment to a typed object whose final fields reference the code
 * EditText, three TextViews and a nested title binding that this binding contains. The factory
 * methods come in two families: inflate builds the view tree from the layout id, and bind adopts
 * an existing tree. Each shorter form forwards with DataBindingUtil's default component and ends
 * in either DataBindingUtil.inflate or the inherited bind.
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
 * Typed handle on login_register_wait_fragment: the title include, the "code sent to" line, the code
 * field with its resend button and the login button.
 */
public abstract class LoginRegisterWaitFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText mCodeET;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final TextView mNextBtn;
    @NonNull
    public final TextView mPhoneTipTV;
    @NonNull
    public final TextView mResendBtn;

    /**
     * The three TextView parameters, mNextBtn, mPhoneTipTV and mResendBtn, are in field-name
     * order. Any reordering among them still compiles, so the argument order is the only thing
     * keeping each field on its own view.
     */
    protected LoginRegisterWaitFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final EditText mCodeET, @NonNull final CommonTitleBinding mHeadLayout, @NonNull final TextView mNextBtn
        , @NonNull final TextView mPhoneTipTV, @NonNull final TextView mResendBtn) {
        super(bindingComponent, root_, localFieldCount);
        this.mCodeET = mCodeET;
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        // Assigned after the include registration. That registration reads only mHeadLayout, so
        // the order among the plain view fields carries no dependency.
        this.mNextBtn = mNextBtn;
        this.mPhoneTipTV = mPhoneTipTV;
        this.mResendBtn = mResendBtn;
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Hands root and attachToRoot to DataBindingUtil. When attachToRoot is false, a non-null
        // root still supplies layout params.
        return DataBindingUtil.<LoginRegisterWaitFragmentBinding>inflate(inflater, R.layout.login_register_wait_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the tree is created detached, and the XML
        // layout params of its root have no parent to resolve against.
        return DataBindingUtil.<LoginRegisterWaitFragmentBinding>inflate(inflater, R.layout.login_register_wait_fragment, null, false, bindingComponent);
    }
    public static LoginRegisterWaitFragmentBinding bind(@NonNull final View view) {
        // Forwards with the default component; the view is not re-inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterWaitFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from login_register_wait_fragment.
        return (LoginRegisterWaitFragmentBinding) bind(bindingComponent, view, R.layout.login_register_wait_fragment);
    }
}
