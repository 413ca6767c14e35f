/*
 * Holds a RecyclerView row as a data binding, created either from an existing view or by inflating
 * a layout id. Callers fill the row through getConvertView, which returns the binding whose root
 * view was handed to the superclass.
 */
package com.normero.pdk.module.utils.recyclerview.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private ViewDataBinding mConvertView;
    private Context mContext;

    public ViewHolder(Context context, ViewDataBinding itemView) {
        super(itemView.getRoot());
        this.mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, DataBindingUtil.bind(itemView));
    }


    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The view is inflated with attachToRoot false, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, DataBindingUtil.bind(itemView));
    }

    public ViewDataBinding getConvertView() {
        return mConvertView;
    }

}
