/*
 * Drives paged loading for a home RecyclerView inside a SmartRefreshLayout. The layout's refresh
 * and load-more gestures call back here, the presenter asks the HomeRequestListener to fetch a
 * page, and the caller must hand the reply to onDataLoaded. That method fills the HomeAdapter and
 * advances the page key. page and hasMore are the state shared across these calls: page is "1"
 * after a refresh and the server's next key after each load.
 */
package com.dalroren.xl.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.model.home.HomeListModel;
import com.dalroren.xl.ui.adapter.multi.HomeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeListPresenter implements OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Key of the page to request next; it is null until loadFirstPage runs, so an earlier
     * load-more passes null.
     */
    protected String page;
    protected boolean hasMore = false;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected HomeRequestListener requestListener;
    protected HomeAdapter adapter;


    public HomeListPresenter(RecyclerView rv, SmartRefreshLayout refreshLayout) {
        this.recyclerView = rv;
        this.refreshLayout = refreshLayout;
        // Registering itself as both listeners is what routes pull gestures into loadFirstPage and
        // onLoadMore.
        if(this.refreshLayout !=null) {
            this.refreshLayout.setOnRefreshListener(this);
            this.refreshLayout.setOnLoadMoreListener(this);
        }
    }

    // true once the current page is past the first one
    private boolean isLoadingMore(){
        return !"1".equals(page);
    }

    public void setRequestListener(HomeRequestListener requestListener){
        this.requestListener = requestListener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(this.requestListener != null){
            this.requestListener.doRequest(page, false);
        }
    }

    public void setAdapter(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public void finishRefresh(){
        if(this.refreshLayout != null){
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore(true);
            // Load-more stays enabled only while the last result reported more pages.
            this.refreshLayout.setEnableLoadMore(this.hasMore);
        }
    }

    public void onDataLoaded(HomeListModel result){
        String resultPage = null;
        if(result != null){
            resultPage = result.getNext();
            hasMore = result.hasMore();
            if(adapter!=null) {
                // Checked before resetPage changes page: while page is still "1" the result
                // replaces the items, and otherwise it is appended.
                if (isLoadingMore()) {
                    adapter.addItems(result.getList());
                } else {
                    adapter.replaceItems(result.getList());
                }
            }
        }
        // Runs even for a null result so the indicators stop; page then stays unchanged.
        resetPage(resultPage);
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

    public void resetPage(String nextPage){
        finishRefresh();
        // An empty key keeps the current page, so the next load-more requests the same page again.
        if(!TextUtils.isEmpty(nextPage)) {
            this.page = nextPage;
        }
    }

    public interface HomeRequestListener {
        void doRequest(String page, boolean refresh);
    }
}
