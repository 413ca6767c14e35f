/*
 * Binds msg_fragment to a typed object holding a RecyclerView and three nested bindings for the
 * empty, fail and title includes. The constructor assigns each include field and contains it in
 * this binding straight away, so all three are contained by the time construction ends. Static
 * inflate overloads create the tree and bind overloads wrap an existing one. Each shorter form
 * supplies DataBindingUtil's default component and forwards.
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.pdk.R;

/**
 * Typed handle on msg_fragment: the title, empty and fail includes, and a RecyclerView.
 */
public abstract class MsgFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonEmptyLayoutBinding mEmptyLayout;
    @NonNull
    public final CommonFailLayoutBinding mFailLayout;
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * The three include bindings have distinct types, so the compiler rejects any swap among those
     * arguments.
     */
    protected MsgFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonEmptyLayoutBinding mEmptyLayout, @NonNull final CommonFailLayoutBinding mFailLayout, @NonNull final CommonTitleBinding mHeadLayout
        , @NonNull final RecyclerView mRecyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.mEmptyLayout = mEmptyLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mEmptyLayout);
        this.mFailLayout = mFailLayout;
        // The registration reads the field that was just assigned, so it cannot move ahead of that
        // assignment.
        setContainedBinding(this.mFailLayout);
        this.mHeadLayout = mHeadLayout;
        setContainedBinding(this.mHeadLayout);
        this.mRecyclerView = mRecyclerView;
    }
    @NonNull
    public static MsgFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot to DataBindingUtil unchanged, along with the msg_fragment
        // layout id.
        return DataBindingUtil.<MsgFragmentBinding>inflate(inflater, R.layout.msg_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflate with a null parent and no attach, so the caller must add getRoot() to a
        // container.
        return DataBindingUtil.<MsgFragmentBinding>inflate(inflater, R.layout.msg_fragment, null, false, bindingComponent);
    }
    public static MsgFragmentBinding bind(@NonNull final View view) {
        // Trace: bind(view) calls bind(view, default component), which calls the inherited bind.
        // Nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from msg_fragment.
        return (MsgFragmentBinding) bind(bindingComponent, view, R.layout.msg_fragment);
    }
}
