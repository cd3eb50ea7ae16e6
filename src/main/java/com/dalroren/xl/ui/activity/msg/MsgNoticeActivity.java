/*
 * Lists notices in a pull-to-refresh list and opens the screen each notice links to. onCreate sets
 * up the refresh header and footer and the list with its adapter. It then hands the list, the
 * refresh layout and the adapter to a SimpleListPresenter and starts the first page. Page loads
 * arrive here as doRequest calls, which enqueue the notice list request for the given index. Taps
 * on a notice's child views are routed by the notice's link type.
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
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.MsgNoticeModel;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.adapter.MsgNoticeAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class MsgNoticeActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;

    private MainApi msgService;
    private MsgNoticeAdapter adapter;

    /**
     * This activity is its request listener, so each page the presenter wants reaches doRequest.
     */
    SimpleListPresenter presenter;
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, MsgNoticeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_notice);
        StatusBarUtils.setStatusBar(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);

        msgService = ServiceFactory.getInstance().create(MainApi.class);

        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        // The footer shows a pulsing-ball indicator, in scale spinner style, while more items
        // load.
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int space = ContextUtil.dp2px(16f);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(space));
        adapter = new MsgNoticeAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The listener and adapter are set before loadFirstPage, so the first request already has
        // both in place.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    @Override
    public void doRequest(String nextIndex, boolean isFirstPage) {
        msgService.getMsgNoticeList(nextIndex).enqueue(new MsgNoticeListCallback(this));
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgNoticeModel notice = (MsgNoticeModel) adapter.getItem(position);
        // The tapped view's id is not checked, so every child view of a notice leads to the same
        // target; link types without a case do nothing.
        switch (notice.link_type){
            case Info:
                // An agent edits the star named in link_ext and does nothing when the notice
                // carries no link_ext; any other user edits their own info.
                if(UserSession.getInstance().getUser().role_type==UserType.Agent){
                    if(notice.getLink_ext()==null)
                        return;
                    EditStarInfoActivity.intentTo(this,notice.getLink_ext().star_id);
                }else
                    EditStarInfoActivity.intentTo(this);
                break;
            case  Upload:
                // Upload and ViewVideo hand the notice's link_ext to the target screen as it is.
                UploadMsgVideoActivity.intentTo(this, notice.getLink_ext());
                break;
            case ViewVideo:
                ViewMsgVideoActivity.intentTo(this, notice.getLink_ext());
                break;
        }

    }
}
