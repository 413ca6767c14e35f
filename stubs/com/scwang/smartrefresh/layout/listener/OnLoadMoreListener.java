// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which is not on the
// class path: called when the list reaches its end and the next page should load.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
