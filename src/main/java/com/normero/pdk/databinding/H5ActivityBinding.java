/*
 * Provides typed access to the views of the h5_activity layout. The inflate overloads build a new
 * view tree through DataBindingUtil.inflate, and the bind overloads wrap a tree already built from
 * that layout through ViewDataBinding's protected bind. Any overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent to its fuller form. The
 * constructor sets the two final fields once, so a binding keeps the same title binding and
 * WebView for its whole life.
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
import android.webkit.WebView;

import com.normero.pdk.R;

/**
 * Typed handle on h5_activity: the title include and the WebView that shows the page.
 */
public abstract class H5ActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final WebView mWebView;

    /**
     * Protected, so outside this package and its subclasses, instances come only from inflate or
     * bind; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected H5ActivityBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final WebView mWebView) {
        super(bindingComponent, root_, localFieldCount);
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mWebView = mWebView;
    }
    @NonNull
    public static H5ActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static H5ActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the new view; with
        // true, the view is also added to root.
        return DataBindingUtil.<H5ActivityBinding>inflate(inflater, R.layout.h5_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static H5ActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static H5ActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null root with false returns a detached view whose root layout_ attributes have no
        // parent to resolve against.
        return DataBindingUtil.<H5ActivityBinding>inflate(inflater, R.layout.h5_activity, null, false, bindingComponent);
    }
    public static H5ActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static H5ActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from h5_activity.
        return (H5ActivityBinding) bind(bindingComponent, view, R.layout.h5_activity);
    }
}
