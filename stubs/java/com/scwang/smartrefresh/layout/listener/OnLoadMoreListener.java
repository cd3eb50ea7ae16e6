// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener), a
// library no reachable registry serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** The user pulled up past the footer, or scrolled to the end: load the next page. */
    void onLoadMore(RefreshLayout refreshLayout);
}
