// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), a library
// no reachable registry serves.
package com.scwang.smartrefresh.layout.constant;

/** How an indicator follows the pull. */
public enum SpinnerStyle {
    /** Slides in with the content. */
    Translate,
    /** Slides in with the content and grows to its full height as it is pulled. */
    Scale,
    /** Stays over the content, which does not move. */
    FixedFront
}
