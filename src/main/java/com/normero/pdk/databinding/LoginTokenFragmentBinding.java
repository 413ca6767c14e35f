/*
 * Binds login_token_fragment into a typed object with five final view fields: an action-bar back
 * control and title TextView, a start control and two EditTexts. There are no nested bindings, so
 * the constructor is only assignments after the base call. Callers get an instance from inflate,
 * which creates the views from the layout id, or from bind, which wraps an existing tree. Shorter
 * overloads add the default component and forward.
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
 * Typed handle on login_token_fragment: title bar, name and ID-card fields and the start button.
 */
public abstract class LoginTokenFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View actionbarBack;
    @NonNull
    public final TextView actionbarTitle;
    /**
     * Held as a plain View, so a caller can set listeners but needs a cast for anything narrower.
     */
    @NonNull
    public final View tokenBtn;
    @NonNull
    public final EditText tokenCard;
    @NonNull
    public final EditText tokenName;

    /**
     * Parameters follow field-name order. tokenCard and tokenName are both EditText, so swapping
     * those arguments compiles and crosses the two fields.
     */
    protected LoginTokenFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View actionbarBack, @NonNull final TextView actionbarTitle, @NonNull final View tokenBtn
        , @NonNull final EditText tokenCard, @NonNull final EditText tokenName) {
        super(bindingComponent, root_, localFieldCount);
        this.actionbarBack = actionbarBack;
        this.actionbarTitle = actionbarTitle;
        this.tokenBtn = tokenBtn;
        this.tokenCard = tokenCard;
        this.tokenName = tokenName;
    }
    @NonNull
    public static LoginTokenFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginTokenFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Forwards root and attachToRoot unchanged. When attachToRoot is true, the inflated tree
        // is attached under root.
        return DataBindingUtil.<LoginTokenFragmentBinding>inflate(inflater, R.layout.login_token_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginTokenFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginTokenFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflate with a null parent; the caller must attach getRoot().
        return DataBindingUtil.<LoginTokenFragmentBinding>inflate(inflater, R.layout.login_token_fragment, null, false, bindingComponent);
    }
    public static LoginTokenFragmentBinding bind(@NonNull final View view) {
        // Adopts the existing tree using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginTokenFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from login_token_fragment.
        return (LoginTokenFragmentBinding) bind(bindingComponent, view, R.layout.login_token_fragment);
    }
}
