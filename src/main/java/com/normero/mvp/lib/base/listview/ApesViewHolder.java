/*
 * RecyclerView holder wrapping the root of a data binding and keeping that binding so CoreAdapter
 * can hand it to the per-type binders.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

class ApesViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding viewDataBinding;
    ApesViewHolder(Context context, ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }
}
