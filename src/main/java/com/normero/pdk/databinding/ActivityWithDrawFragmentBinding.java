/*
 * Binding for activity_with_draw_fragment whose four views are final fields assigned once in the
 * constructor. Only the title include is itself a binding, so it is the only one linked with
 * setContainedBinding; the other three are plain widgets. Callers get an instance through inflate,
 * to create the tree, or through bind, to wrap a root already inflated from this layout.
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
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on activity_with_draw_fragment: the title include, the amount input, the "all" link
 * and the withdraw button.
 */
public abstract class ActivityWithDrawFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final TextView mWithdrawAllMoneyTV;
    @NonNull
    public final Button mWithdrawBtn;
    @NonNull
    public final EditText mWithdrawMoneyET;

    /**
     * Each widget parameter has a distinct type, so a subclass that passed them in the wrong order
     * would not compile.
     */
    protected ActivityWithDrawFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final TextView mWithdrawAllMoneyTV, @NonNull final Button mWithdrawBtn
        , @NonNull final EditText mWithdrawMoneyET) {
        super(bindingComponent, root_, localFieldCount);
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        // Plain widgets are only stored; they need no registration.
        this.mWithdrawAllMoneyTV = mWithdrawAllMoneyTV;
        this.mWithdrawBtn = mWithdrawBtn;
        this.mWithdrawMoneyET = mWithdrawMoneyET;
    }
    @NonNull
    public static ActivityWithDrawFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params. With true, the tree is also
        // added to root.
        return DataBindingUtil.<ActivityWithDrawFragmentBinding>inflate(inflater, R.layout.activity_with_draw_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent: the root's layout_ attributes are not resolved until the caller adds it to a
        // container.
        return DataBindingUtil.<ActivityWithDrawFragmentBinding>inflate(inflater, R.layout.activity_with_draw_fragment, null, false, bindingComponent);
    }
    public static ActivityWithDrawFragmentBinding bind(@NonNull final View view) {
        // Short form of the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithDrawFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from activity_with_draw_fragment.
        return (ActivityWithDrawFragmentBinding) bind(bindingComponent, view, R.layout.activity_with_draw_fragment);
    }
}
