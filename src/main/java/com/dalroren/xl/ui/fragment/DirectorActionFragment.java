/*
 * Shows a two-column staggered grid of a director's dynamic items, paged and pull-to-refresh, for
 * the id and status passed to newInstance. initData reads both arguments, sets up the grid,
 * adapter and SimpleListPresenter, and requests the first page. doRequest sends getDynamicList
 * with the page number, id and status, and passes the fragment's lifecycle along with the
 * callback. A tap on an item either opens its link or shows its poster photo, depending on status.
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
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.adapter.DirectorActionAdapter;
import com.dalroren.xl.ui.widget.recycleview.StaggeredDividerItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class DirectorActionFragment extends BaseFragment implements SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener {

    private MainApi apiService;
    Unbinder unbinder;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DirectorActionAdapter adapter;
    SimpleListPresenter presenter;

    private String itemId;
    private String status;

    /**
     * Arguments survive fragment recreation, unlike plain fields, so id and status are stored in
     * the Bundle and read back in initData.
     */
    public static DirectorActionFragment newInstance(String id, String status) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("status", status);
        DirectorActionFragment fragment = new DirectorActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // A fragment created without newInstance has null arguments and throws here.
        itemId = getArguments().getString("id");
        status = getArguments().getString("status");
        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Two columns; the decoration below gets the same span count of 2 so its gaps line up with
        // the layout.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        int space = ContextUtil.dp2px(10.0F);
        mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), space, 2));
        adapter = new DirectorActionAdapter();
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
        // Every page carries the same id and status from the arguments, so all pages are filtered
        // alike.
        apiService.getDynamicList(pageNumber, itemId, status).enqueue(new DirectorActionCallback(this), getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row in the adapter is a DirectorChildModel.
        DirectorChildModel model = (DirectorChildModel) adapter.getItem(position);
        // status must be non-null. "1" opens model.link in a web view, and any other value shows
        // poster_photo full screen.
        if (status.equals("1")) {
            WebViewActivity.open(getContext(), model.link, "");
        } else {
            MediaModel photo = new MediaModel();
            photo.url = model.poster_photo;
            PhotoViewActivity.intentTo(getContext(), photo);
        }
    }
}
