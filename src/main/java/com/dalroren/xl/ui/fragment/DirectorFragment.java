/*
 * Shows a paged, pull-to-refresh two-column grid of directors and opens a director's detail screen
 * on tap. onCreateView binds the views and creates the API service; initData then sets up the
 * grid, adapter and SimpleListPresenter and asks for the first page. doRequest enqueues
 * getDirectorList with the page number and a DirectorCallback that holds this fragment. One shared
 * instance is kept in a static field from getInstance until onDestroy.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.DirectorModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.director.DirectorDetailActivity;
import com.dalroren.xl.ui.adapter.DirectorAdapter;
import com.dalroren.xl.ui.widget.recycleview.StaggeredDividerItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class DirectorFragment extends BaseFragment implements SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Cleared in onDestroy only if it still points at the fragment being destroyed.
     */
    private static DirectorFragment instance;

    /**
     * Returns one shared instance, created on the first call. Every caller gets the same fragment
     * and its presenter until that fragment is destroyed.
     */
    public static DirectorFragment getInstance() {
        if (instance == null) {
            instance = new DirectorFragment();
        }
        return instance;
    }

    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MainApi apiService;
    Unbinder unbinder;
    private DirectorAdapter adapter;
    SimpleListPresenter presenter;

    @Override
    protected void initData() {
        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // A gap of 5 dp, half the 10 dp used by the director action grid, passed with the span
        // count of 2 used by the manager above.
        int space = ContextUtil.dp2px(5.0F);
        mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), space, 2));
        adapter = new DirectorAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showDefaultLoading();
    }

    @Override
    public void doRequest(String pageNumber, boolean isRefresh) {
        // isRefresh is ignored; the page number alone selects the page.
        apiService.getDirectorList(pageNumber).enqueue(new DirectorCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_director, container, false);
        // Bound before initData runs from onActivityCreated, so the views are set there.
        unbinder = ButterKnife.bind(this, view);
        apiService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the shared instance binds again in onCreateView if it is shown
        // anew.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DirectorModel model = (DirectorModel) adapter.getItem(position);
        // view.getId is not checked, so any child view that reports a click opens the same detail
        // screen.
        DirectorDetailActivity.intentTo(getContext(), model.id);
    }
}
