/*
 * Exposes the login_bind_self_fragment layout as a typed binding. The constructor stores the phone
 * and code EditTexts, the two action TextViews and the nested title binding. The static factories
 * either inflate the layout or attach to an existing root. Shorter overloads substitute
 * DataBindingUtil's default component and delegate, so the overloads differ only in how they
 * handle the parent. Holders of the binding read the views through its public final fields instead
 * of looking them up by id.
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
 * Typed handle on login_bind_self_fragment: the title include, the phone and code fields, the
 * get-code button and the bind button.
 */
public abstract class LoginBindSelfFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mBindBtn;
    @NonNull
    public final EditText mCodeET;
    @NonNull
    public final TextView mGetCodeBtn;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final EditText mPhoneET;

    /**
     * Views arrive in field-name order. mCodeET and mPhoneET share a type, as do mBindBtn and
     * mGetCodeBtn, so passing either pair swapped would compile and silently wire the wrong views.
     */
    protected LoginBindSelfFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mBindBtn, @NonNull final EditText mCodeET, @NonNull final TextView mGetCodeBtn
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final EditText mPhoneET) {
        super(bindingComponent, root_, localFieldCount);
        this.mBindBtn = mBindBtn;
        this.mCodeET = mCodeET;
        this.mGetCodeBtn = mGetCodeBtn;
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mPhoneET = mPhoneET;
    }
    @NonNull
    public static LoginBindSelfFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBindSelfFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil with root and attachToRoot unchanged. With
        // attachToRoot true, the inflated root is added under root.
        return DataBindingUtil.<LoginBindSelfFragmentBinding>inflate(inflater, R.layout.login_bind_self_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBindSelfFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBindSelfFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with root null and attachToRoot false, so the caller must place
        // getRoot() in a container.
        return DataBindingUtil.<LoginBindSelfFragmentBinding>inflate(inflater, R.layout.login_bind_self_fragment, null, false, bindingComponent);
    }
    public static LoginBindSelfFragmentBinding bind(@NonNull final View view) {
        // Wraps an existing view tree without inflating anything. The default component comes from
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginBindSelfFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from login_bind_self_fragment.
        return (LoginBindSelfFragmentBinding) bind(bindingComponent, view, R.layout.login_bind_self_fragment);
    }
}
