/*
 * Shows the messages of one topic in a refreshable list and opens a message's detail screen when a
 * child view in a row is tapped. intentTo passes the topic id as the "id" extra, and onCreate
 * closes the screen when it is missing, then hands the list, refresh layout and adapter to
 * SimpleListPresenter. That presenter calls back into doRequest, which fetches the topic through
 * MainApi and hands the response to TopicCallback. Each onResume shows the loading indicator and
 * reloads the first page.
 */
package com.dalroren.xl.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.network.ServiceFactory;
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
 * 话题详情
 */

public class TopicActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr) SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.title) TextView mTitle;

    private MainApi msgApi;
    private String topicId;
    SimpleListPresenter listPresenter;
    HomeMsgAdapter msgAdapter;

    /**
     * The id must be non-empty, or the started screen finishes at once.
     */
    public static void intentTo(Context cx, String id){
        Intent intent = new Intent(cx, TopicActivity.class);
        intent.putExtra("id", id);
        cx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_topic);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        msgApi = ServiceFactory.getInstance().create(MainApi.class);
        topicId = getIntent().getStringExtra("id");
        // isEmpty treats both null and "" as missing, and the return skips all list setup.
        if(TextUtils.isEmpty(topicId)){
            finish();
            return;
        }
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(ContextUtil.dp2px(20f)));
        msgAdapter = new HomeMsgAdapter();
        msgAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(msgAdapter);
        listPresenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        listPresenter.setRequestListener(this);
        listPresenter.setAdapter(msgAdapter);
        // Only a first page is ever loaded here, because load-more is off and doRequest does not
        // use pageToken.
        mLayoutPtr.setEnableLoadMore(false);

    }

    @OnClick({R.id.back})
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from a detail screen fetches the
        // topic again.
        showLoadingProgress();
        listPresenter.loadFirstPage();
    }

    @Override
    public void doRequest(String pageToken, boolean checkLogin) {
        // The topic id alone picks the data; TopicCallback receives the response.
        msgApi.getTopicInfo(topicId).enqueue(new TopicCallback(this));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is a MsgModel, and the cast fails otherwise.
        MsgDetailActivity.intentTo(this, ((MsgModel)adapter.getItem(position)).id);
    }
}
