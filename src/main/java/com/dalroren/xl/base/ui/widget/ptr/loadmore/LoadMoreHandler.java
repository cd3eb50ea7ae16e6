package com.dalroren.xl.base.ui.widget.ptr.loadmore;

/**
 * Told when a LoadMoreContainer wants the next items.
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
