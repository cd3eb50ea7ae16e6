/*
 * Drives paged loading of an IDataList into a SimpleRecyclerAdapter shown in a SmartRefreshLayout.
 * Pull-to-refresh calls loadFirstPage and pull-up calls onLoadMore, and both hand the page key to
 * the SimpleRequestListener. The caller must pass the fetched result to onDataLoaded, which
 * replaces or appends the adapter's items depending on whether page is still "1". resetPage then
 * stops the indicators, enables load-more according to hasMore and stores the next key.
 */
package com.dalroren.xl.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.net.model.IDataList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SimpleListPresenter implements OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Stays null until loadFirstPage runs, so an early load-more passes null, and its result is
     * then treated as loading more.
     */
    protected String page;
    protected boolean hasMore = false;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected SimpleRequestListener requestListener;
    protected SimpleRecyclerAdapter adapter;

    public SimpleListPresenter(RecyclerView rv, SmartRefreshLayout refreshLayout) {
        this.recyclerView = rv;
        this.refreshLayout = refreshLayout;
        // Registering as both listeners is what connects pull gestures to loadFirstPage and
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

    public void setRequestListener(SimpleRequestListener requestListener){
        this.requestListener = requestListener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    public boolean isAdapterEmpty(){
        // A missing adapter counts as empty.
        return adapter == null || adapter.getDataCount()==0;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(this.requestListener != null){
            this.requestListener.doRequest(page, false);
        }
    }

    public void setAdapter(SimpleRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Unlike resetPage, this leaves the load-more enabled state as it was.
     */
    public void finishRefresh(){
        if(this.refreshLayout != null){
            this.refreshLayout.finishRefresh(true);
            this.refreshLayout.finishLoadMore(true);
        }
    }

    public void onDataLoaded(IDataList result){
        String resultPage = null;
        if(result != null){
            // Must be set before resetPage reads it to enable or disable load-more.
            hasMore = result.hasMore();
            resultPage = result.getNext();
            if(adapter!=null) {
                // Decided from page before resetPage advances it: page "1" replaces the data, and
                // any other key appends.
                if (isLoadingMore()) {
                    adapter.addData(result.getList());
                } else {
                    adapter.setNewData(result.getList());
                }
            }
        }
        // Runs for a null result too, so the spinners stop; hasMore and page then keep their old
        // values.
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
        if(this.refreshLayout != null){
            this.refreshLayout.finishRefresh(true);
            this.refreshLayout.finishLoadMore(true);
            this.refreshLayout.setEnableLoadMore(this.hasMore);
        }
        // Example: after page 1 with getNext returning "2", page becomes "2" and the next
        // onLoadMore requests "2"; an empty key leaves page as it was.
        if(!TextUtils.isEmpty(nextPage)) {
            this.page = nextPage;
        }
    }

    public interface SimpleRequestListener {
        void doRequest(String page, boolean refresh);
    }
}
