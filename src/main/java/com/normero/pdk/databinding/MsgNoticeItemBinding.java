/*
 * Binds msg_notice_item, a single row layout, into a typed object with three TextViews and two
 * plain Views stored in final fields. It has no nested bindings, so construction is the base call
 * followed by five assignments. Inflate overloads build a new row from the layout id, and bind
 * overloads wrap a row view that already exists. Each shorter overload adds DataBindingUtil's
 * default component and forwards.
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
 * Typed handle on msg_notice_item: one message row with title, time and content, plus the separator
 * and detail link that show only for messages with an order.
 */
public abstract class MsgNoticeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView msgContentId;
    /**
     * msgDetailId and msgLineId are typed as View, so visibility and listeners are available
     * without a cast.
     */
    @NonNull
    public final View msgDetailId;
    @NonNull
    public final View msgLineId;
    @NonNull
    public final TextView msgTimeId;
    @NonNull
    public final TextView msgTitleId;

    /**
     * Parameters are in field-name order. msgContentId, msgTimeId and msgTitleId are all TextView,
     * so reordering them compiles and sends each text to the wrong view.
     */
    protected MsgNoticeItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final TextView msgContentId, @NonNull final View msgDetailId, @NonNull final View msgLineId
        , @NonNull final TextView msgTimeId, @NonNull final TextView msgTitleId) {
        super(bindingComponent, root_, localFieldCount);
        this.msgContentId = msgContentId;
        this.msgDetailId = msgDetailId;
        this.msgLineId = msgLineId;
        this.msgTimeId = msgTimeId;
        this.msgTitleId = msgTitleId;
    }
    @NonNull
    public static MsgNoticeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgNoticeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the row's layout params are built against
        // root, but the row is not added to it.
        return DataBindingUtil.<MsgNoticeItemBinding>inflate(inflater, R.layout.msg_notice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgNoticeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgNoticeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent at all, the row's XML layout params are not resolved against any
        // container.
        return DataBindingUtil.<MsgNoticeItemBinding>inflate(inflater, R.layout.msg_notice_item, null, false, bindingComponent);
    }
    public static MsgNoticeItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgNoticeItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from msg_notice_item.
        return (MsgNoticeItemBinding) bind(bindingComponent, view, R.layout.msg_notice_item);
    }
}
