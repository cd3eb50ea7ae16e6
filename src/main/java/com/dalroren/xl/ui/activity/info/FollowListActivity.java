/*
 * Shows a paged list of either the users someone follows or their fans, for one user id, with the
 * intent's boolean extra choosing which. onCreate binds the views, creates the API, reads the
 * extras and hands the RecyclerView, refresh layout and FansAdapter to a SimpleListPresenter. The
 * presenter calls back doRequest for each page, and FollowListCallback receives each response.
 * onResume shows progress and reloads the first page every time the screen becomes active. Tapping
 * an item opens the home page only when that user is a star.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.FansAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.dalroren.xl.core.util.DensityUtils2;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class FollowListActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Serves both list endpoints. It is created in onCreate, so doRequest can only work after
     * onCreate has run.
     */
    private MainApi followApi;

    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView mTitle;

    SimpleListPresenter presenter;
    private FansAdapter fansAdapter;
    /**
     * true selects the follow list and false the fans list. It is read from the "type" extra,
     * which defaults to true when absent.
     */
    private boolean followMode = true;
    private String userId;

    /**
     * The "type" and "id" keys written here are the ones onCreate reads back.
     */
    public static void intentTo(Context context, String id, boolean isFollow) {
        Intent intent = new Intent(context, FollowListActivity.class);
        intent.putExtra("type", isFollow);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void doRequest(String pageSize, boolean withCache) {
        (followMode ? followApi.getFavList(userId, pageSize) : followApi.getFansList(userId, pageSize))
                .enqueue(new FollowListCallback(this));
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        followApi = ServiceFactory.getInstance().create(MainApi.class);
        // A missing extra means follow mode, matching the field's initial value.
        followMode = getIntent().getBooleanExtra("type", true);
        userId = getIntent().getStringExtra("id");
        // The title reads "My follows" or "My fans", following the same flag as doRequest.
        mTitle.setText(followMode ? "我的关注" : "我的粉丝");
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 16dp spacing is given to SpaceFirstItemDecoration for the list items.
        int dp16 = DensityUtils2.dp2px(16.0F);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(dp16));
        fansAdapter = new FansAdapter();
        fansAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(fansAdapter);
        // The listener and adapter are set here in onCreate, which runs before the first
        // loadFirstPage in onResume.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(fansAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseUser user = (BaseUser) adapter.getItem(position);
        // Only star users navigate; tapping a non-star item does nothing.
        if (user.isStar()) {
            StarHomeActivity.intentTo(this, user.id);
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the screen, so the list is reloaded, for
        // example after coming back from a star's home page.
        super.onResume();
        showLoadingProgress();
        presenter.loadFirstPage();
    }

}
