/*
 * Gives typed access to the person_info_fragment layout: the included title as its own binding,
 * three image views and three text views. Instances come from the inflate overloads, which all
 * reach DataBindingUtil.inflate with R.layout.person_info_fragment, or from the bind overloads,
 * which reach the base class bind with the same id. The constructor stores each view and links the
 * title binding as a child of this one. Until a caller fills them, the views show only what the
 * layout itself sets, because this class has no variables of its own.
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
 * Typed handle on person_info_fragment: avatar, name, phone, ID number and the two ID-card
 * pictures, under the title include.
 */
public abstract class PersonInfoFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final ImageView mUseBack;
    @NonNull
    public final ImageView mUseFace;
    @NonNull
    public final TextView mUserCode;
    @NonNull
    public final ImageView mUserImage;
    @NonNull
    public final TextView mUserName;
    @NonNull
    public final TextView mUserPhone;

    /**
     * Receives the views and the title binding already built from the inflated hierarchy, in the
     * same order as the fields. localFieldCount is passed straight to the base class, which sizes
     * its array of field listeners by it.
     */
    protected PersonInfoFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final ImageView mUseBack, @NonNull final ImageView mUseFace
        , @NonNull final TextView mUserCode, @NonNull final ImageView mUserImage, @NonNull final TextView mUserName
        , @NonNull final TextView mUserPhone) {
        super(bindingComponent, root_, localFieldCount);
        // mHeadLayout is a binding, not a view; the title's own views are reached through it
        // rather than through this class.
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mUseBack = mUseBack;
        this.mUseFace = mUseFace;
        this.mUserCode = mUserCode;
        this.mUserImage = mUserImage;
        this.mUserName = mUserName;
        this.mUserPhone = mUserPhone;
    }
    @NonNull
    public static PersonInfoFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonInfoFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters for the inflated root.
        return DataBindingUtil.<PersonInfoFragmentBinding>inflate(inflater, R.layout.person_info_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonInfoFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonInfoFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Neither attached nor sized against a parent, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.<PersonInfoFragmentBinding>inflate(inflater, R.layout.person_info_fragment, null, false, bindingComponent);
    }
    public static PersonInfoFragmentBinding bind(@NonNull final View view) {
        // Shortcut that supplies the default component and leaves the work to the two-argument
        // bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonInfoFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from person_info_fragment.
        return (PersonInfoFragmentBinding) bind(bindingComponent, view, R.layout.person_info_fragment);
    }
}
