/*
 * Shows a pull-to-refresh list of the groups the user follows, and opens a group's detail screen
 * when a child view of an item is tapped. SimpleListPresenter owns the paging and asks for pages
 * through doRequest, which fetches the follow list from MainApi with the last id and gives the
 * reply to a FavGroupListCallback holding this activity. onCreate builds the service, refresh
 * layout, adapter and presenter before calling loadFirstPage, because a request needs all of them
 * in place.
 */
package com.dalroren.xl.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.HomeGroupAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * 关注片组（记录）
 */
public class FavGroupListActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both views are null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;

    /**
     * Created in onCreate, and doRequest relies on it, so no page may be requested before onCreate
     * has run.
     */
    private MainApi groupService;
    private HomeGroupAdapter adapter;
    /**
     * Package-visible rather than private, so other classes in this package can reach the
     * presenter.
     */
    SimpleListPresenter presenter;

    /**
     * Starts the screen with no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FavGroupListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void doRequest(String lastId, boolean isLoadMore) {
        // The lastId chosen by the presenter selects the page, and the reply is handled by a
        // callback that holds this activity.
        groupService.getFollowList(lastId).enqueue(new FavGroupListCallback(this));
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_fav_record);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Binding must come before the setup below, since mRecyclerView and mLayoutPtr are used
        // right after it.
        ButterKnife.bind(this);
        groupService = ServiceFactory.getInstance().create(MainApi.class);
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The first-item spacing is 20 dp converted to pixels by ContextUtil.dp2px and given to
        // SpaceFirstItemDecoration.
        int spacing = ContextUtil.dp2px(20.0F);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(spacing));
        adapter = new HomeGroupAdapter();
        // Taps on an item's child views reach onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The presenter gets the list, the refresh layout, this activity as its request listener,
        // and the adapter, all before loadFirstPage starts loading.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Every adapter item must be a GroupModel, because the item at that position is cast to one.
        // Its id opens the detail screen.
        GroupModel model = (GroupModel) baseQuickAdapter.getItem(position);
        GroupDetailActivity.intentTo(this, model.id);
    }
}
