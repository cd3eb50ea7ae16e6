/*
 * Shows a paged list of a director's works in a pull-to-refresh RecyclerView. newInstance stores
 * the director id in the arguments. onCreateView inflates the layout, binds the views and creates
 * the MainApi service. initData then reads the id back, configures the list and starts the first
 * load through SimpleListPresenter. The presenter is given this fragment as its listener, and the
 * fragment's doRequest performs the network call for a page. Tapping a child view of an item opens
 * that item's link in WebViewActivity, and onDestroyView releases the view bindings.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.adapter.DirectorWork2Adapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class DirectorWork2Fragment extends BaseFragment implements
        SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    SimpleListPresenter presenter;
    private DirectorWork2Adapter adapter;

    private String directorId;
    private MainApi dataService;
    Unbinder unbinder;

    /**
     * The director id is the only state kept in the arguments, and initData reads it back under
     * the same "id" key, so the two keys must stay in step.
     */
    public static DirectorWork2Fragment newInstance(String id) {

        DirectorWork2Fragment fragment = new DirectorWork2Fragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // This requires the fragment to have been built through newInstance, because without
        // arguments getArguments() returns null.
        directorId = getArguments().getString("id");
        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // 10 dp is converted to pixels and passed as the spacing of SpaceFirstItemDecoration.
        int maxOutRange = ContextUtil.dp2px(10f);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(maxOutRange));
        adapter = new DirectorWork2Adapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The listener and the adapter are set before loadFirstPage, so the first load has both in
        // place. The loading indicator is shown right after the load starts.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showDefaultLoading();
    }

    @Override
    public void doRequest(String pageNum, boolean toRefresh) {
        // This uses dataService from onCreateView and directorId from initData, so it must only
        // run after both have been set. The response goes to a DirectorWork2Callback that holds
        // this fragment.
        dataService.getWorksList(pageNum, directorId, "2")
                .enqueue(new DirectorWork2Callback(this), this.getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_director_work_2, container, false);
        unbinder = ButterKnife.bind(this, view);
        dataService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item in the adapter is a DirectorChildModel, and the page title
        // passed to WebViewActivity is empty.
        DirectorChildModel model = (DirectorChildModel) adapter.getItem(position);
        WebViewActivity.open(getContext(), model.link, "");
    }
}
