/*
 * Binder for one kind of list row, not itself a RecyclerView holder: getViewType returns the
 * layout id that CoreAdapter uses as the view type and inflates, and onBindViewHolder fills the
 * inflated binding. CoreAdapter sets the adapter and presenter through the chaining
 * package-private setters before binding.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.MainThread;

import com.normero.mvp.lib.base.BasePresenter;

import java.io.Serializable;

public abstract class BaseViewHolder<T extends IListBean> implements Serializable {
    public Context mContext;
    private CoreAdapter mCoreAdapter;
    private BasePresenter mBasePresenter;

    //禁止无参构造
    private BaseViewHolder() {
    }

    @MainThread
    public BaseViewHolder(Context mContext) {
        this.mContext = mContext;
    }

    @LayoutRes
    public abstract int getViewType(T t);

    public abstract void onBindViewHolder(ViewDataBinding viewDataBinding, int pos, T t);

    protected final CoreAdapter getCoreAdapter() {
        return mCoreAdapter;
    }

    BaseViewHolder setCoreAdapter(CoreAdapter coreAdapter) {
        mCoreAdapter = coreAdapter;
        return this;
    }

    public final BasePresenter getPresenter() {
        return mBasePresenter;
    }

    @SuppressWarnings("unchecked")
    final <P extends BasePresenter> BaseViewHolder setPresenter(P presenter) {
        mBasePresenter = presenter;
        return this;
    }
}
