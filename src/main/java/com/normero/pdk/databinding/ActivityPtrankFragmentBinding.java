/*
 * Declares the binding for the activity_ptrank_fragment layout as final fields: the included title
 * binding, the mRankLY container, and three parallel groups named One, Two and Three, each made of
 * a FrameLayout, an ImageView and two TextViews. A subclass resolves the views and hands them to
 * the protected constructor, which stores them and links the title binding as a child. The inflate
 * overloads create the views and the binding together through DataBindingUtil. The bind overloads
 * attach a binding to a view tree already inflated from this layout, and the overloads without a
 * component use DataBindingUtil's current default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pdk.R;

public abstract class ActivityPtrankFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final FrameLayout mOneFL;
    @NonNull
    public final ImageView mOneRankIV;
    @NonNull
    public final TextView mOneRankNameTV;
    @NonNull
    public final TextView mOneRankOrderTV;
    @NonNull
    public final LinearLayout mRankLY;
    @NonNull
    public final FrameLayout mThreeFL;
    @NonNull
    public final ImageView mThreeRankIV;
    @NonNull
    public final TextView mThreeRankNameTV;
    @NonNull
    public final TextView mThreeRankOrderTV;
    @NonNull
    public final FrameLayout mTwoFL;
    @NonNull
    public final ImageView mTwoRankIV;
    @NonNull
    public final TextView mTwoRankNameTV;
    @NonNull
    public final TextView mTwoRankOrderTV;

    protected ActivityPtrankFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final FrameLayout mOneFL, @NonNull final ImageView mOneRankIV
        , @NonNull final TextView mOneRankNameTV, @NonNull final TextView mOneRankOrderTV, @NonNull final LinearLayout mRankLY
        , @NonNull final FrameLayout mThreeFL, @NonNull final ImageView mThreeRankIV, @NonNull final TextView mThreeRankNameTV
        , @NonNull final TextView mThreeRankOrderTV, @NonNull final FrameLayout mTwoFL, @NonNull final ImageView mTwoRankIV
        , @NonNull final TextView mTwoRankNameTV, @NonNull final TextView mTwoRankOrderTV) {
        // localFieldCount sizes the parent's table of observed fields; the subclass passes 1,
        // matching the single included binding it observes.
        super(bindingComponent, root_, localFieldCount);
        this.mHeadLayout = mHeadLayout;
        // Makes this binding the container of the title binding, so rebind requests raised by the
        // title are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.mHeadLayout);
        this.mOneFL = mOneFL;
        this.mOneRankIV = mOneRankIV;
        this.mOneRankNameTV = mOneRankNameTV;
        this.mOneRankOrderTV = mOneRankOrderTV;
        this.mRankLY = mRankLY;
        this.mThreeFL = mThreeFL;
        this.mThreeRankIV = mThreeRankIV;
        this.mThreeRankNameTV = mThreeRankNameTV;
        this.mThreeRankOrderTV = mThreeRankOrderTV;
        this.mTwoFL = mTwoFL;
        this.mTwoRankIV = mTwoRankIV;
        this.mTwoRankNameTV = mTwoRankNameTV;
        this.mTwoRankOrderTV = mTwoRankOrderTV;
    }
    @NonNull
    public static ActivityPtrankFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which is null until the
        // app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPtrankFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id selects both what to inflate and which binding class DataBindingUtil
        // builds; attachToRoot true adds the inflated tree to root, as with LayoutInflater.
        return DataBindingUtil.<ActivityPtrankFragmentBinding>inflate(inflater, R.layout.activity_ptrank_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPtrankFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPtrankFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent until the caller adds it somewhere.
        return DataBindingUtil.<ActivityPtrankFragmentBinding>inflate(inflater, R.layout.activity_ptrank_fragment, null, false, bindingComponent);
    }
    public static ActivityPtrankFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPtrankFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds only if view was inflated from activity_ptrank_fragment; the layout id
        // tells DataBindingUtil which binding class to build for it.
        return (ActivityPtrankFragmentBinding) bind(bindingComponent, view, R.layout.activity_ptrank_fragment);
    }
}
