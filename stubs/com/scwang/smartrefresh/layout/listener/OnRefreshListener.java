// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which is not on the
// class path: called when the list is pulled down to refresh.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
