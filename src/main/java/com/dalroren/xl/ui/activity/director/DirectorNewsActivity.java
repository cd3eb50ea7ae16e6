/*
 * Paged list of one director's news. onCreate reads the director id from the "id" extra and
 * finishes if it is absent or empty. Otherwise it hands the recycler view, the pull-to-refresh
 * layout and the adapter to a SimpleListPresenter and asks for the first page. doRequest, the
 * SimpleRequestListener method registered with the presenter, queues the information list request
 * for the given page and this director with a DirectorNewsCallback tied to the activity. Tapping
 * an item opens its link in WebViewActivity.
 */
package com.dalroren.xl.ui.activity.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.adapter.DirectorNews2Adapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.dalroren.xl.toast.ContextUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 *  导演资讯
 *
 */
public class DirectorNewsActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The id goes under "id", the same key onCreate reads.
     */
    public static void intentTo(Context context, String directorId) {
        Intent intent = new Intent(context, DirectorNewsActivity.class);
        intent.putExtra("id", directorId);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView            mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout      mLayoutPtr;

    private MainApi service;
    private String directorId;
    private DirectorNews2Adapter newsAdapter;
    SimpleListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_news);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        service = ServiceFactory.getInstance().create(MainApi.class);
        directorId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(directorId)) {
            finish();
            return;
        }

        // The header serves pull-down refresh and the footer serves loading more at the bottom;
        // the footer's spinner uses the Scale style.
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final int itemSpace = ContextUtil.dp2px(10.0F);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(itemSpace));
        newsAdapter = new DirectorNews2Adapter();
        newsAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(newsAdapter);

        // The listener and adapter are set before loadFirstPage, so both are ready when the first
        // page is requested.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(newsAdapter);
        presenter.loadFirstPage();

        showLoadingProgress();
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void doRequest(String page, boolean showDialog) {
        // The page value from the presenter goes first and the director id second, matching the
        // order of getInformationList's parameters.
        service.getInformationList(page, directorId).enqueue(new DirectorNewsCallback(this));
    }

    /**
     * Every item of newsAdapter is read as a DirectorChildModel, whichever child view inside it
     * was tapped.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's link is what is passed to WebViewActivity as the page to open.
        final DirectorChildModel model = (DirectorChildModel) adapter.getItem(position);
        WebViewActivity.open(this, model.link, "");
    }
}
