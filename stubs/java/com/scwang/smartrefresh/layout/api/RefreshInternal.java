// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshInternal), a library
// no reachable registry serves: what a header or footer offers the layout that drives it.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    /** The indicator's view, added to the layout as a child. */
    View getView();

    /** How the indicator follows the pull. */
    SpinnerStyle getSpinnerStyle();

    /** The layout has started refreshing or loading: the indicator starts its animation. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The layout finished: the indicator stops; returns how long (ms) to keep it shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
