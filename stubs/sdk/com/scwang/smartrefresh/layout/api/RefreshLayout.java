// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshLayout): holds only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);
    RefreshLayout setEnableLoadMore(boolean enabled);
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
    RefreshLayout setPrimaryColorsId(int... colorIds);
    RefreshLayout setRefreshHeader(RefreshHeader header);
    boolean autoRefresh();
    RefreshLayout finishRefresh(boolean success);
    RefreshLayout finishRefresh(int delayed, boolean success);
    RefreshLayout finishLoadMore(boolean success);
    RefreshLayout finishLoadMore(int delayed);
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
    RefreshLayout finishLoadMoreWithNoMoreData();
}
