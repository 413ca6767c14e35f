/*
 * Holds thirteen bound fields for home_certification_fragment: twelve views plus the included
 * title, kept as its own CommonTitleBinding. Instances come from the static factories. The inflate
 * overloads build a tree through DataBindingUtil.inflate with
 * R.layout.home_certification_fragment, and the bind overloads wrap an existing one through
 * ViewDataBinding's protected bind. Each overload lacking a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent to its fuller form, so inflate(inflater) ends as
 * DataBindingUtil.inflate(inflater, layout, null, false, default component). All fields are final
 * and set once in the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on home_certification_fragment: tips, name, ID number and referrer fields, the two
 * ID-card pictures and the submit button, under the title include.
 */
public abstract class HomeCertificationFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mCertStatusTipId;
    @NonNull
    public final TextView mCertTipId;
    @NonNull
    public final EditText mCodeTV;
    /**
     * Typed only as View, like mIdConRL, mIdFaceCarmerIV, mIdFaceRL and mUpdateBtn, so any method
     * of a View subclass needs a cast.
     */
    @NonNull
    public final View mIdConCarmerIV;
    @NonNull
    public final ImageView mIdConIV;
    @NonNull
    public final View mIdConRL;
    @NonNull
    public final View mIdFaceCarmerIV;
    @NonNull
    public final ImageView mIdFaceIV;
    @NonNull
    public final View mIdFaceRL;
    @NonNull
    public final EditText mNameTV;
    /**
     * Declared as an EditText, the same type as mNameTV and mCodeTV.
     */
    @NonNull
    public final EditText mSendCode;
    @NonNull
    public final CommonTitleBinding mTopTitleLayout;
    @NonNull
    public final View mUpdateBtn;

    /**
     * Each view argument lands in the field of the same name, so a subclass must pass them in this
     * order. Swapping two of one type, such as the three EditText values, still compiles but binds
     * the wrong view.
     */
    protected HomeCertificationFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mCertStatusTipId, @NonNull final TextView mCertTipId, @NonNull final EditText mCodeTV
        , @NonNull final View mIdConCarmerIV, @NonNull final ImageView mIdConIV, @NonNull final View mIdConRL
        , @NonNull final View mIdFaceCarmerIV, @NonNull final ImageView mIdFaceIV, @NonNull final View mIdFaceRL
        , @NonNull final EditText mNameTV, @NonNull final EditText mSendCode, @NonNull final CommonTitleBinding mTopTitleLayout
        , @NonNull final View mUpdateBtn) {
        super(bindingComponent, root_, localFieldCount);
        this.mCertStatusTipId = mCertStatusTipId;
        this.mCertTipId = mCertTipId;
        this.mCodeTV = mCodeTV;
        this.mIdConCarmerIV = mIdConCarmerIV;
        this.mIdConIV = mIdConIV;
        this.mIdConRL = mIdConRL;
        this.mIdFaceCarmerIV = mIdFaceCarmerIV;
        this.mIdFaceIV = mIdFaceIV;
        this.mIdFaceRL = mIdFaceRL;
        this.mNameTV = mNameTV;
        this.mSendCode = mSendCode;
        this.mTopTitleLayout = mTopTitleLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mTopTitleLayout);
        this.mUpdateBtn = mUpdateBtn;
    }
    @NonNull
    public static HomeCertificationFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCertificationFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root as well as taking root's layout parameters;
        // false only takes them.
        return DataBindingUtil.<HomeCertificationFragmentBinding>inflate(inflater, R.layout.home_certification_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCertificationFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCertificationFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null root the returned view is unattached and its root layout_ attributes are not
        // applied.
        return DataBindingUtil.<HomeCertificationFragmentBinding>inflate(inflater, R.layout.home_certification_fragment, null, false, bindingComponent);
    }
    public static HomeCertificationFragmentBinding bind(@NonNull final View view) {
        // The default component may be null, which the @Nullable parameter of the fuller bind
        // allows.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeCertificationFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from home_certification_fragment.
        return (HomeCertificationFragmentBinding) bind(bindingComponent, view, R.layout.home_certification_fragment);
    }
}
