/*
 * Shows a paged, pull-to-refresh list of message records fetched through MainApi.getSignupMsgList.
 * onCreate binds the views and connects a HomeMsgAdapter and a SimpleListPresenter to the
 * RecyclerView and SmartRefreshLayout, then asks the presenter for the first page. The presenter
 * calls back into doRequest with a page string, and each response goes to a MsgRecordListCallback
 * that holds this activity. Tapping a child view in a row opens MsgDetailActivity for that row's
 * MsgModel id.
 */
package com.dalroren.xl.ui.activity.msg;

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
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.HomeMsgAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * 我的报名
 */
public class MsgRecordActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    SimpleListPresenter presenter;
    private HomeMsgAdapter adapter;
    private MainApi service;

    /**
     * The intent carries no extras, and onCreate reads none, so every launch starts from the
     * presenter's first page.
     */
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, MsgRecordActivity.class));
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_sign_record);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Binding has to come before the lines below, because mRecyclerView and mLayoutPtr stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        service = ServiceFactory.getInstance().create(MainApi.class);
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 20dp is converted to pixels for SpaceFirstItemDecoration, so the gap scales with screen
        // density.
        int spacing = ContextUtil.dp2px(20f);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(spacing));
        adapter = new HomeMsgAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The presenter gets the RecyclerView, the refresh layout, this listener and the adapter
        // before loadFirstPage, so the first page has somewhere to go.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    @Override
    public void doRequest(String page, boolean refresh) {
        service.getSignupMsgList(page)
                .enqueue(new MsgRecordListCallback(this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's data to hold MsgModel items. Any child click in a row
        // leads to the same detail screen.
        MsgModel msg = (MsgModel) adapter.getItem(position);
        MsgDetailActivity.intentTo(this, msg.id);
    }
}
