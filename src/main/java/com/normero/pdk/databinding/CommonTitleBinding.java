/*
 * Abstract binding for the shared title bar. It exposes the back control, the right-hand action
 * text and the title text as final fields set once in the constructor. The inflate overloads
 * supply the default component when the caller gives none and pass R.layout.common_title to
 * DataBindingUtil.inflate. The bind overloads attach to an already inflated view by the same id.
 * The earning and execute screen bindings embed it through their mHeadLayout field.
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
 * Typed handle on common_title: the back control, the title text and a right-hand action, which
 * stays hidden until a screen shows it.
 */
public abstract class CommonTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View actionbarBack;
    @NonNull
    public final TextView actionbarSure;
    @NonNull
    public final TextView actionbarTitle;

    /**
     * actionbarBack is typed as plain View, so any widget can be the back control. Only the action
     * and title must be TextViews.
     */
    protected CommonTitleBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final View actionbarBack, @NonNull final TextView actionbarSure, @NonNull final TextView actionbarTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.actionbarBack = actionbarBack;
        this.actionbarSure = actionbarSure;
        this.actionbarTitle = actionbarTitle;
    }
    @NonNull
    public static CommonTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the tree is added to root. When it is false, root only
        // supplies layout parameters.
        return DataBindingUtil.<CommonTitleBinding>inflate(inflater, R.layout.common_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, for callers that add the view themselves.
        return DataBindingUtil.<CommonTitleBinding>inflate(inflater, R.layout.common_title, null, false, bindingComponent);
    }
    public static CommonTitleBinding bind(@NonNull final View view) {
        // Uses the default component, which is null unless one was set globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonTitleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from common_title.
        return (CommonTitleBinding) bind(bindingComponent, view, R.layout.common_title);
    }
}
