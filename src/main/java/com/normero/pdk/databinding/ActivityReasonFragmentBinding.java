/*
 * Declares the binding for activity_reason_fragment: four RadioButtons, an EditText, a Button and
 * the included title binding, all held as final fields. The protected constructor stores the views
 * a subclass resolves and links the title binding as a child. The inflate overloads build the
 * views and the binding together through DataBindingUtil. The bind overloads wrap a view tree
 * already inflated from this layout, using DataBindingUtil's current default component when none
 * is given.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.normero.pdk.R;

public abstract class ActivityReasonFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RadioButton alreadyBuy;
    @NonNull
    public final Button mCommitReason;
    @NonNull
    public final EditText mEditReason;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final RadioButton otherReason;
    @NonNull
    public final RadioButton sendReason;
    @NonNull
    public final RadioButton waitReason;

    protected ActivityReasonFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final RadioButton alreadyBuy, @NonNull final Button mCommitReason, @NonNull final EditText mEditReason
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final RadioButton otherReason, @NonNull final RadioButton sendReason
        , @NonNull final RadioButton waitReason) {
        // localFieldCount sizes the table of observed fields; the subclass passes 1 for the title
        // binding.
        super(bindingComponent, root_, localFieldCount);
        this.alreadyBuy = alreadyBuy;
        this.mCommitReason = mCommitReason;
        this.mEditReason = mEditReason;
        this.mHeadLayout = mHeadLayout;
        // Links the title binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mHeadLayout);
        this.otherReason = otherReason;
        this.sendReason = sendReason;
        this.waitReason = waitReason;
    }
    @NonNull
    public static ActivityReasonFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReasonFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id selects both what to inflate and which binding class DataBindingUtil
        // builds.
        return DataBindingUtil.<ActivityReasonFragmentBinding>inflate(inflater, R.layout.activity_reason_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReasonFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReasonFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller has to add the root view to a hierarchy
        // itself.
        return DataBindingUtil.<ActivityReasonFragmentBinding>inflate(inflater, R.layout.activity_reason_fragment, null, false, bindingComponent);
    }
    public static ActivityReasonFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReasonFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_reason_fragment.
        return (ActivityReasonFragmentBinding) bind(bindingComponent, view, R.layout.activity_reason_fragment);
    }
}
