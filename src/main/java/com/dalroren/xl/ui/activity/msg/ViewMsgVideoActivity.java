/*
 * Shows a role's details and a two-column grid of the videos submitted for it, with dialogs for
 * the role profile and the audition material. intentTo passes a LinkExtModel as the "id" extra,
 * and onCreate finishes if it is missing, then builds the views and requests role info.
 * SimpleListPresenter drives the sign-up grid by calling doRequest with a page token, whose
 * responses go to ViewMsgSignupCallback, while role info goes to RoleResponseCallback. A second
 * grid in mVideo uses its own playable adapter.
 */
package com.dalroren.xl.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.itemdecoration.GridSpacingItemDecoration;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.MsgRoleSignVideoAdapter;
import com.dalroren.xl.ui.widget.EmptyView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * 查看片段
 */

public class ViewMsgVideoActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.header) WebImageView mHeader;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.intro) TextView mIntro;
    @BindView(R.id.videos) RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.videoLay) LinearLayout mVideoLay;
    @BindView(R.id.tabLayout) XTabLayout mTabLayout;
    @BindView(R.id.myVideo) RecyclerView mVideo;

    private MainApi msgApi;
    private LinkExtModel linkModel;
    /**
     * signAdapter backs the grid in mRecyclerView, and videoAdapter backs mVideo.
     */
    MsgRoleSignVideoAdapter signAdapter, videoAdapter;
    SimpleListPresenter presenter;
    /**
     * Not assigned in this class, and the dialog buttons pass whatever it holds.
     */
    MsgRoleModel roleModel;
    private RoleProfileDialog roleProfileDialog;
    private AuditionDialog auditionDialog;

    /**
     * The model must implement Parcelable, or the cast throws.
     */
    public static void intentTo(Context cx, LinkExtModel model){
        Intent intent = new Intent(cx, ViewMsgVideoActivity.class);
        intent.putExtra("id", (Parcelable) model);
        cx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_msg_video);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_bg));
        ButterKnife.bind(this);
        msgApi = ServiceFactory.getInstance().create(MainApi.class);
        linkModel = getIntent().getParcelableExtra("id");
        // The return keeps initViews and loadSignInfo from reading a null linkModel.
        if(linkModel==null){
            finish();
            return;
        }
        initViews();
        showLoadingProgress();
        loadSignInfo();
    }

    @OnClick({R.id.back, R.id.roleProfile, R.id.audition})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.roleProfile:
                roleProfileDialog.bindModel(roleModel);
                roleProfileDialog.show();
                break;
            case R.id.audition:
                auditionDialog.showAudition(roleModel);
                auditionDialog.show();
                break;
        }
    }

    private void initViews(){
        // Both dialogs are created here, so onClick depends on initViews having run.
        roleProfileDialog = new RoleProfileDialog(this);
        auditionDialog = new AuditionDialog(this);
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Both grids use two columns with the same dp20 spacing values.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int dp20 = ContextUtil.dp2px(20f);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dp20, dp20, false));
        signAdapter = new MsgRoleSignVideoAdapter();
        signAdapter.setOnItemChildClickListener(this);
        // When the list has no items the adapter shows this empty view.
        signAdapter.setEmptyView(new EmptyView(this, R.string.empty_hint_video, -1));
        mRecyclerView.setAdapter(signAdapter);
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(signAdapter);
        // The first page is requested while the views are still being set up, which works because
        // doRequest only needs linkModel, already set.
        presenter.loadFirstPage();
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams)mVideoLay.getLayoutParams();
        // The video area takes the screen height less 42 dp and less AppConfig.networkType; with
        // screenHeight2 at 2000, dp2px(42f) returning 126 and networkType 60, the height is 1814.
        videoParams.height = AppConfig.screenHeight2 - ContextUtil.dp2px(42f) - AppConfig.networkType;
        mVideoLay.setLayoutParams(videoParams);
        mVideo.setLayoutManager(new GridLayoutManager(this, 2));
        mVideo.addItemDecoration(new GridSpacingItemDecoration(2, dp20, dp20, false));
        videoAdapter = new MsgRoleSignVideoAdapter();
        videoAdapter.setOnItemChildClickListener(this);
        // Only this second adapter is marked playable, and signAdapter keeps its default.
        videoAdapter.setPlayable(true);
        mVideo.setAdapter(videoAdapter);
    }

    /**
     * 加载角色信息
     */
    private void loadSignInfo() {
        showLoadingProgress();
        // RoleResponseCallback receives the role info for linkModel.role_id.
        msgApi.getRoleInfo(linkModel.role_id).enqueue(new RoleResponseCallback(this));
    }

    @Override
    public void doRequest(String pageToken, boolean checkLogin) {
        // The presenter's page token is passed through unchanged, so paging follows whatever token
        // the presenter supplies.
        msgApi.getSignVideos(linkModel.role_id, pageToken).enqueue(new ViewMsgSignupCallback(this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
