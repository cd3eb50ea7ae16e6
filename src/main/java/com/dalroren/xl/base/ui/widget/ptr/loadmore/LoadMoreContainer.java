package com.dalroren.xl.base.ui.widget.ptr.loadmore;

/**
 * A list container that can ask its LoadMoreHandler for more items.
 */
public interface LoadMoreContainer {
}
