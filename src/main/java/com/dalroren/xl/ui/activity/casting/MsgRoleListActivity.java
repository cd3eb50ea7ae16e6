/*
 * Shows the roles of one message, chosen by the "id" extra, as a pull-to-refresh list, and opens a
 * step or auth screen for a tapped role. onCreate builds the list, adapter and SimpleListPresenter
 * and gives the presenter this activity as its request listener. It then starts the first load,
 * and doRequest fetches the roles for msgId through MainApi, passing the reply to
 * MsgRoleListLoadCallback. Taps on a role need both the tapped model and the msg field, so they do
 * nothing while msg is null.
 */
package com.dalroren.xl.ui.activity.casting;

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
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.CastingMsgRoleAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class MsgRoleListActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {

    private MainApi api;

    /**
     * Message id read from the "id" extra in onCreate; it is the only value doRequest sends.
     */
    private String msgId;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.title)
    TextView mTitle;

    CastingMsgRoleAdapter adapter;

    SimpleListPresenter presenter;

    /**
     * Message that the step and auth screens are opened with, next to the tapped role;
     * onItemChildClick returns early while it is null.
     */
    MsgModel msg;

    /**
     * Starts this screen for one message id. A null or empty id makes onCreate close the screen at
     * once.
     */
    public static void intentTo(Context mContext, String id) {
        Intent intent = new Intent(mContext, MsgRoleListActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.back})
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_msg_role);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        // The footer is set even though load-more is turned off on the next line.
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Load-more is off because doRequest ignores the page, so a second page would only repeat
        // the first.
        mLayoutPtr.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A 20dp gap converted to pixels for the current screen, used by SpaceFirstItemDecoration.
        int space = ContextUtil.dp2px(20.0F);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(space));
        adapter = new CastingMsgRoleAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);

        // The id is checked only after the views and presenter are built, so an empty id closes
        // the screen before any request or loading indicator starts.
        msgId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(msgId)) {
            finish();
            return;
        }
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the adapter to hold only MsgRoleModel items.
        MsgRoleModel model = (MsgRoleModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.step:
                if (msg == null) {
                    return;
                }
                // The step screen gets both the message and the tapped role.
                StepActivity.intentTo(this, msg, model);
                break;
            case R.id.goAuth:
                if (msg == null) {
                    return;
                }
                // The auth screen gets the same message and role pair as the step screen.
                AuthActivity.intentTo(this, msg, model);
                break;
        }
    }

    @Override
    public void doRequest(String page, boolean refresh) {
        // The list is requested by msgId alone. The page and refresh arguments are not sent, so every
        // call asks for the same data.
        api.getMyMsgRoleList(msgId)
                .enqueue(new MsgRoleListLoadCallback(this));
    }

}
