/*
 * Lists, in a two-column grid, the users that MainApi.getSignMsgUsers returns for one role id.
 * intentTo puts that id in the "role_id" extra. onCreate reads it and finishes at once when it is
 * empty; otherwise initList connects a StarSearchAdapter and a SimpleListPresenter, and the first
 * page is requested. The presenter calls doRequest for each page, and responses go to a
 * SignStarListCallback that holds this activity. Tapping a child view in a cell opens
 * StarHomeActivity for that BaseUser's id.
 */
package com.dalroren.xl.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.recyclerview.itemdecoration.GridSpacingItemDecoration;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.adapter.StarSearchAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * 报名的明星列表
 */
public class SignStarActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    SimpleListPresenter presenter;
    private StarSearchAdapter adapter;
    private MainApi service;
    /**
     * Set in onCreate from the intent. doRequest sends it with every page, so it must be read
     * before loadFirstPage.
     */
    private String roleId;

    /**
     * Must run after ButterKnife.bind, because it uses the bound mLayoutPtr and mRecyclerView. It
     * also creates presenter, which onCreate uses right after.
     */
    private void initList() {
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // 5dp between cells and 10dp at the edges, both converted to pixels. The 2 passed to the
        // decoration below matches the GridLayoutManager span count.
        int spacing = ContextUtil.dp2px(5f);
        int edgeSpacing = ContextUtil.dp2px(10f);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, edgeSpacing, true));
        adapter = new StarSearchAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
    }

    /**
     * The "role_id" key must match the one onCreate reads, or the activity finishes immediately.
     */
    public static void intentTo(Context context, String roleId) {
        Intent i = new Intent(context, SignStarActivity.class);
        i.putExtra("role_id", roleId);
        context.startActivity(i);
    }

    @Override
    public void doRequest(String page, boolean refresh) {
        service.getSignMsgUsers(roleId, page)
                .enqueue(new SignStarListCallback(this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back id is bound to this method, so this branch is the path that runs.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_role_sign);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        service = ServiceFactory.getInstance().create(MainApi.class);
        roleId = getIntent().getStringExtra("role_id");
        // A null or empty id finishes the activity before the presenter exists. The return stops
        // initList and loadFirstPage from running.
        if (TextUtils.isEmpty(roleId)) {
            finish();
            return;
        }
        initList();
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter to hold BaseUser items.
        BaseUser user = (BaseUser) adapter.getItem(position);
        StarHomeActivity.intentTo(this, user.id);
    }
}
