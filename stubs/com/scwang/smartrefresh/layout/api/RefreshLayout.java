// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which is not on the
// class path: the layout's API as the app uses it, and the type its listeners receive.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    /** Ends the refresh that onRefresh started. */
    RefreshLayout finishRefresh();

    /** Ends the load that onLoadMore started. */
    RefreshLayout finishLoadMore();

    /** Turns pull-down refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
