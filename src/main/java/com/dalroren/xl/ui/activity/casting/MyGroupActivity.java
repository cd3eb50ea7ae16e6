/*
 * Lists the current user's messages page by page and sends taps on an item to its detail, role
 * list or auth screen. onCreate only sets up the list, adapter and SimpleListPresenter. Loading
 * starts in onResume, which shows the progress indicator and asks the presenter for the first
 * page, so the list reloads each time the screen returns to the front. doRequest sends the page to
 * getMyMsgList and hands the reply to MyGroupLoadCallback.
 */
package com.dalroren.xl.ui.activity.casting;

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
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.adapter.CastingMsgAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class MyGroupActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {

    private MainApi api;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;

    /**
     * Holds MsgModel items. Child-view clicks from it come back to onItemChildClick.
     */
    private CastingMsgAdapter adapter;

    SimpleListPresenter presenter;

    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, MyGroupActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.back})
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CastingMsgAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the adapter to hold only MsgModel items; model.id is what each target
        // screen receives.
        MsgModel model = (MsgModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.content:
                MsgDetailActivity.intentTo(this, model.id);
                break;
            case R.id.step:
                // Opens the role list for this message. There the user picks a role before
                // reaching the step screen.
                MsgRoleListActivity.intentTo(this, model.id);
                break;
            case R.id.goAuth:
                // No role is chosen in this list, so the auth screen gets null for the role.
                AuthActivity.intentTo(this, model, null);
                break;
        }
    }

    @Override
    public void doRequest(String page, boolean refresh) {
        // Unlike the role list, the page string is forwarded here, so load-more pages reach the
        // server.
        api.getMyMsgList(page).enqueue(new MyGroupLoadCallback(this));
    }

    @Override
    protected void onResume() {
        // This also runs on first start, which is why onCreate does not load. Coming back from any
        // child screen reloads the list from page one.
        super.onResume();
        showLoadingProgress();
        presenter.loadFirstPage();
    }
}
