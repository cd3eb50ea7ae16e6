/*
 * Minimal paging driver for a SwipeRefreshLayout with a load-more container. A refresh resets page
 * to "1", and both gestures forward the page key and a refresh flag to the PageRequestListener.
 */
package com.dalroren.xl.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalroren.xl.base.ui.widget.ptr.loadmore.LoadMoreContainer;
import com.dalroren.xl.base.ui.widget.ptr.loadmore.LoadMoreHandler;

public class RecyclerViewPresenter implements SwipeRefreshLayout.OnRefreshListener, LoadMoreHandler {

    /**
     * Only loadFirstPage sets this in this class, so load-more keeps sending the same key unless
     * something else updates it.
     */
    protected String page;
    protected PageRequestListener requestListener;

    @Override
    public void onLoadMore(LoadMoreContainer refreshLayout) {
        if(this.requestListener != null){
            this.requestListener.doRequest(page, false);
        }
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * 触发刷新
     */
    public void loadFirstPage(){
        this.page="1";
        if(this.requestListener != null){
            this.requestListener.doRequest(page, true);
        }
    }


    public interface PageRequestListener {
        void doRequest(String page, boolean refresh);
    }
}
