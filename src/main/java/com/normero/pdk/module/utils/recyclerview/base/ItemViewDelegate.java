/*
 * One item type in a multi-type list: its layout, which items it matches, and how it binds them.
 */
package com.normero.pdk.module.utils.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
