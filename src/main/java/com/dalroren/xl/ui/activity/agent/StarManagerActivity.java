/*
 * Lists the agent's artists in a pull-to-refresh list and lets the agent add, edit or delete them.
 * SimpleListPresenter drives loading by calling doRequest, which fetches artists with an empty
 * role id and hands the reply to StarListCallback. onResume shows the loading indicator and
 * reloads the first page, so the list is fresh after returning from the add or edit screens. Row
 * taps either open the edit screen or ask to delete through StarDeleteAction.
 */
package com.dalroren.xl.ui.activity.agent;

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
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.adapter.StarManagerAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class StarManagerActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, StarManagerActivity.class));
    }

    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    StarManagerAdapter adapter;
    SimpleListPresenter presenter;
    MainApi service;

    @Override
    public void doRequest(String keyword, boolean flag) {
        service.getAgentStarListByRole("").enqueue(new StarListCallback(this));
    }

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                AddStarInfoActivity.intentTo(StarManagerActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_manager);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        service = ServiceFactory.getInstance().create(MainApi.class);
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int space = ContextUtil.dp2px(20f);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(space));
        adapter = new StarManagerAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The presenter takes the list, the refresh layout and the adapter, and calls back into
        // doRequest. setRequestListener must run before onResume triggers loadFirstPage.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        // Pull-up loading is switched off, so the layout only triggers first-page loads.
        mLayoutPtr.setEnableLoadMore(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row body (content) or the edit button opens EditStarInfoActivity by star_id,
        // while delete uses the record's id field instead.
        UserInfoModel userInfo = (UserInfoModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.content:
            case R.id.edit:
                EditStarInfoActivity.intentTo(this, userInfo.star_id);
                break;
            case R.id.del:
                confirmDelete(userInfo.id);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, so artists added or edited elsewhere appear.
        showLoadingProgress();
        presenter.loadFirstPage();
    }

    private void confirmDelete(String id) {
        // The buttons read cancel, then delete. StarDeleteAction runs on delete with the record
        // id, and no cancel listener is set.
        new com.lxj.xpopup.XPopup.Builder(this)
                .asConfirm(null, "确认删除艺人资料吗？", "取消", "删除", new StarDeleteAction(this, id), null, false).show();
    }
}
