/*
 * Gives callers direct, typed access to the twenty views of the task_info_item order row, so they
 * can fill it without looking views up. The static inflate and bind factories all go through
 * DataBindingUtil with R.layout.task_info_item and fill in the default DataBindingComponent when
 * none is given. The binding they return is cast to this type. Its view fields are final and are
 * set once, in the protected constructor, from views that a subclass hands over.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Typed handle on task_info_item, one order row. mServiceLL holds the grab and in-delivery views,
 * mCommentFinishLL the awaiting-comment and finished ones.
 */
public abstract class TaskInfoItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mArrivedAddressNameTV;
    @NonNull
    public final TextView mArrivedAddressTV;
    @NonNull
    public final TextView mArrivedDate;
    @NonNull
    public final TextView mArrivedDistantTV;
    /**
     * A container, like mServiceLL and mSubsidy, so a whole group of views can be shown or hidden
     * through one field.
     */
    @NonNull
    public final LinearLayout mCommentFinishLL;
    @NonNull
    public final TextView mGetAddressNameTV;
    @NonNull
    public final TextView mGetAddressTV;
    @NonNull
    public final TextView mGetDistantTV;
    @NonNull
    public final TextView mGetIncomeTV;
    /**
     * The only Button in the row.
     */
    @NonNull
    public final Button mGetTaskBtn;
    @NonNull
    public final TextView mOrderContentTV;
    @NonNull
    public final TextView mOrderIdTV;
    @NonNull
    public final TextView mOrderStatusTV;
    /**
     * The only ImageView; every leaf view other than this one and mGetTaskBtn is a TextView.
     */
    @NonNull
    public final ImageView mPTIncomeImg;
    @NonNull
    public final TextView mPTIncomeTV;
    @NonNull
    public final TextView mPTTimeTV;
    @NonNull
    public final TextView mRemarkTV;
    @NonNull
    public final LinearLayout mServiceLL;
    @NonNull
    public final LinearLayout mSubsidy;
    @NonNull
    public final TextView mTag;

    /**
     * View parameters are in alphabetical field order, not slot order; the Impl's casts depend on
     * this order.
     */
    protected TaskInfoItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView mArrivedAddressNameTV, @NonNull final TextView mArrivedAddressTV, @NonNull final TextView mArrivedDate
        , @NonNull final TextView mArrivedDistantTV, @NonNull final LinearLayout mCommentFinishLL, @NonNull final TextView mGetAddressNameTV
        , @NonNull final TextView mGetAddressTV, @NonNull final TextView mGetDistantTV, @NonNull final TextView mGetIncomeTV
        , @NonNull final Button mGetTaskBtn, @NonNull final TextView mOrderContentTV, @NonNull final TextView mOrderIdTV
        , @NonNull final TextView mOrderStatusTV, @NonNull final ImageView mPTIncomeImg, @NonNull final TextView mPTIncomeTV
        , @NonNull final TextView mPTTimeTV, @NonNull final TextView mRemarkTV, @NonNull final LinearLayout mServiceLL
        , @NonNull final LinearLayout mSubsidy, @NonNull final TextView mTag) {
        // localFieldCount is the number of observable fields the base class tracks; the concrete
        // class passes 0.
        super(bindingComponent, root_, localFieldCount);
        // Each parameter goes to the field of the same name, so swapping two arguments of the same
        // type in the subclass call would compile and silently bind the wrong view.
        this.mArrivedAddressNameTV = mArrivedAddressNameTV;
        this.mArrivedAddressTV = mArrivedAddressTV;
        this.mArrivedDate = mArrivedDate;
        this.mArrivedDistantTV = mArrivedDistantTV;
        this.mCommentFinishLL = mCommentFinishLL;
        this.mGetAddressNameTV = mGetAddressNameTV;
        this.mGetAddressTV = mGetAddressTV;
        this.mGetDistantTV = mGetDistantTV;
        this.mGetIncomeTV = mGetIncomeTV;
        this.mGetTaskBtn = mGetTaskBtn;
        this.mOrderContentTV = mOrderContentTV;
        this.mOrderIdTV = mOrderIdTV;
        this.mOrderStatusTV = mOrderStatusTV;
        this.mPTIncomeImg = mPTIncomeImg;
        this.mPTIncomeTV = mPTIncomeTV;
        this.mPTTimeTV = mPTTimeTV;
        this.mRemarkTV = mRemarkTV;
        this.mServiceLL = mServiceLL;
        this.mSubsidy = mSubsidy;
        this.mTag = mTag;
    }
    /**
     * Short form that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static TaskInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<TaskInfoItemBinding>inflate(inflater, R.layout.task_info_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Short form that supplies the default component and no parent.
     */
    @NonNull
    public static TaskInfoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Because no parent is given, the root's layout_ attributes are not turned into LayoutParams
     * until the view is added somewhere.
     */
    @NonNull
    public static TaskInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is left unattached, with a null parent.
        return DataBindingUtil.<TaskInfoItemBinding>inflate(inflater, R.layout.task_info_item, null, false, bindingComponent);
    }
    public static TaskInfoItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed along tells the library which binding to create for view.
     */
    public static TaskInfoItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from task_info_item.
        return (TaskInfoItemBinding) bind(bindingComponent, view, R.layout.task_info_item);
    }
}
