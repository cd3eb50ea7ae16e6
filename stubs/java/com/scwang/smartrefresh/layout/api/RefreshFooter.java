// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshFooter), a library
// no reachable registry serves.
package com.scwang.smartrefresh.layout.api;

/** An indicator shown below the content while it is pulled up and loading more. */
public interface RefreshFooter extends RefreshInternal {
}
