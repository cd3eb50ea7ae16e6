/*
 * Director detail screen. onCreate reads the director id from the "id" extra and finishes if it is
 * absent or empty. It then sets up three card lists, with works and actions scrolling horizontally
 * and news vertically, plus two tab bars, and loadDirector requests the details. showDirector
 * fills the header and all three lists from a DirectorModel and keeps it in director, which the
 * outLink button and WorkTabListener read later. Card taps from all three lists arrive at
 * onItemChildClick, and the more buttons open the separate work, action and news screens for the
 * same id.
 */
package com.dalroren.xl.ui.activity.director;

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

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.model.DirectorModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.adapter.DirectorActionCardAdapter;
import com.dalroren.xl.ui.adapter.DirectorNewsAdapter;
import com.dalroren.xl.ui.adapter.DirectorWorkCardAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.dalroren.xl.toast.ContextUtil;

/**
 * 导演详情页
 *
 */
public class DirectorDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public static void intentTo(Context context, String directorId) {
        Intent intent = new Intent(context, DirectorDetailActivity.class);
        intent.putExtra("id", directorId);
        context.startActivity(intent);
    }

    @BindView(R.id.logo)
    WebImageView    mLogo;
    @BindView(R.id.name)
    TextView        mName;
    @BindView(R.id.intro)
    TextView        mIntro;
    @BindView(R.id.tabWork)
    XTabLayout      mTabWork;
    @BindView(R.id.works)
    RecyclerView    mWorks;
    @BindView(R.id.tabAction)
    XTabLayout      mTabAction;
    @BindView(R.id.actions)
    RecyclerView    mActions;
    @BindView(R.id.news)
    RecyclerView    mNews;

    /**
     * WorkTabListener uses this adapter directly to switch between the two works lists.
     */
    DirectorWorkCardAdapter     workAdapter;        // 作品列表
    DirectorActionCardAdapter   actionAdapter;      // 动态列表
    private DirectorNewsAdapter newsAdapter;        // 资讯列表

    private MainApi service;
    private String directorId;
    /**
     * Null until showDirector runs; onClick checks it before opening director.link.
     */
    DirectorModel director;     // 导演数据

    /**
     * Decides what a tap on an action card opens in onItemChildClick: "1" opens the card's link,
     * and any other value opens its poster photo.
     */
    String actionTab = "1";     // 默认选择动态选项

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_detail);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        service = ServiceFactory.getInstance().create(MainApi.class);
        directorId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(directorId)) {
            finish();
            return;
        }

        mWorks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The decorations of all three lists share this one spacing value.
        final int itemSpace = ContextUtil.dp2px(10.0F);
        mWorks.addItemDecoration(new SpaceItemDecoration(itemSpace));
        workAdapter = new DirectorWorkCardAdapter();
        workAdapter.setOnItemChildClickListener(this);
        mWorks.setAdapter(workAdapter);

        mActions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mActions.addItemDecoration(new SpaceItemDecoration(itemSpace));
        actionAdapter = new DirectorActionCardAdapter();
        actionAdapter.setOnItemChildClickListener(this);
        mActions.setAdapter(actionAdapter);

        mNews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mNews.addItemDecoration(new SpaceFirstItemDecoration(itemSpace));
        newsAdapter = new DirectorNewsAdapter();
        newsAdapter.setOnItemChildClickListener(this);
        mNews.setAdapter(newsAdapter);

        // WorkTabListener maps tab positions 0 and 1 to works_list.delegate and
        // works_list.oldwork, so the order here fixes which list each title shows.
        XTabLayout.Tab tab = mTabWork.newTab();
        tab.setText(getString(R.string.director_work_tab_1));
        mTabWork.addTab(tab);
        tab = mTabWork.newTab();
        tab.setText(getString(R.string.director_work_tab_2));
        mTabWork.addTab(tab);
        mTabWork.setOnTabSelectedListener(new WorkTabListener(this));

        tab = mTabAction.newTab();
        tab.setText(getString(R.string.director_action_tab_1));
        mTabAction.addTab(tab);
        tab = mTabAction.newTab();
        tab.setText(getString(R.string.director_action_tab_2));
        mTabAction.addTab(tab);
        tab = mTabAction.newTab();
        tab.setText(getString(R.string.director_action_tab_3));
        mTabAction.addTab(tab);
        mTabAction.setOnTabSelectedListener(new DirectorTabSelectListener(this));

        // The request is made only after the adapters exist, because showDirector fills them.
        loadDirector();
    }

    private void loadDirector() {
        showLoadingProgress();
        // Shows the loading indicator, then queues the detail request for directorId with a
        // DirectorDetailCallback tied to this activity, passing the activity's Lifecycle along.
        service.getDirectorDetail(directorId).enqueue(new DirectorDetailCallback(this), getLifecycle());
    }

    @OnClick({R.id.back, R.id.moreWork, R.id.moreAction, R.id.moreNews, R.id.outLink})
    public void onClick(View view) {
        // All five buttons share this handler and are told apart by view id; the three more
        // buttons pass the same directorId on.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.moreWork:
                DirectorWorkActivity.intentTo(this, directorId);
                break;
            case R.id.moreAction:
                DirectorActionActivity.intentTo(this, directorId);
                break;
            case R.id.moreNews:
                DirectorNewsActivity.intentTo(this, directorId);
                break;
            case R.id.outLink:
                // Until the details arrive, director is null, so a tap on the outside link does
                // nothing.
                if (director != null)
                    WebViewActivity.open(this, director.link, "");
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Items from all three adapters are read as DirectorChildModel, and the adapter instance
        // decides the action. Example: with actionTab "2", tapping an action card builds a
        // MediaModel whose url is poster_photo and opens the photo viewer. A work or news card
        // always opens its link.
        final DirectorChildModel model = (DirectorChildModel) adapter.getItem(position);
        if (adapter == actionAdapter) {
            if (actionTab.equals("1")) {
                WebViewActivity.open(this, model.link, "");
            } else {
                MediaModel mediaModel = new MediaModel();
                mediaModel.url = model.poster_photo;
                PhotoViewActivity.intentTo(this, mediaModel);
            }
        } else {
            WebViewActivity.open(this, model.link, "");
        }
    }

    /**
     * Stores the model first so that later taps and tab switches can see it, then fills the views.
     * The works list starts on delegate, the same list WorkTabListener uses for tab position 0.
     */
    final void showDirector(DirectorModel model) {
        director = model;
        mLogo.setImageUrl(model.photo);
        mIntro.setText(model.msg);
        mName.setText(model.title);
        // 显示作品第一个列表
        workAdapter.setNewData(model.works_list.delegate);
        actionAdapter.setNewData(model.dynamic_list.broadcast);
        // 显示资讯列表
        newsAdapter.setNewData(model.information_list);
    }
}
