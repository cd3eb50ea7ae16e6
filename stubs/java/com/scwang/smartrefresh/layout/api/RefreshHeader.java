// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshHeader), a library
// no reachable registry serves.
package com.scwang.smartrefresh.layout.api;

/** An indicator shown above the content while it is pulled down and refreshing. */
public interface RefreshHeader extends RefreshInternal {
}
