/*
 * Shows the home feed, a RecyclerView whose rows come from several body types, each drawn by its
 * own registered view provider. getInstance hands out one shared instance, and onDestroy drops it
 * again. initData configures the list, registers the providers, makes the adapter a lifecycle
 * observer and starts the first load through HomeListPresenter. The presenter is given this
 * fragment as its listener, and the fragment's doRequest fetches each page from getHome. Item
 * clicks reach onItemClick, which chooses the screen to open from the body type.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.model.home.ActionsBody;
import com.dalroren.xl.model.home.ArticleBody;
import com.dalroren.xl.model.home.BaseHomeBody;
import com.dalroren.xl.model.home.GroupBody;
import com.dalroren.xl.model.home.MsgBody;
import com.dalroren.xl.model.home.StarBody;
import com.dalroren.xl.model.home.TopicBody;
import com.dalroren.xl.presenter.HomeListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.activity.msg.TopicActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.adapter.multi.ActionViewProvider;
import com.dalroren.xl.ui.adapter.multi.ArticleViewProvider;
import com.dalroren.xl.ui.adapter.multi.EmptyViewProvider;
import com.dalroren.xl.ui.adapter.multi.GroupViewProvider;
import com.dalroren.xl.ui.adapter.multi.HomeAdapter;
import com.dalroren.xl.ui.adapter.multi.MsgViewProvider;
import com.dalroren.xl.ui.adapter.multi.StarViewProvider;
import com.dalroren.xl.ui.adapter.multi.TopicViewProvider;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeListPresenter.HomeRequestListener,
        HomeAdapter.ItemClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected HomeListPresenter presenter;
    private HomeAdapter adapter;
    private static HomeFragment instance;

    public HomeFragment(){
    }

    /**
     * Returns one shared fragment object until that fragment is destroyed.
     */
    public static HomeFragment getInstance(){
        if(instance==null){
            instance = new HomeFragment();
        }
        return instance;
    }

    @Override
    public void onItemClick(View view, int position, BaseHomeBody homeBody) {
        // Message and topic bodies open their own screens with content_ids. Article bodies open
        // jump_url in WebViewActivity with their title. Any other type does nothing on click.
        switch (homeBody.getType()) {
            case TYPE_MSG:
                MsgDetailActivity.intentTo(getContext(), homeBody.content_ids);
                break;
            case TYPE_TOPIC:
                TopicActivity.intentTo(getContext(), homeBody.content_ids);
                break;
            case TYPE_ARTICLE:
                WebViewActivity.open(getContext(), homeBody.jump_url, homeBody.title, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // false tells RecyclerView that adapter changes may change its own size.
        mRecyclerView.setHasFixedSize(false);
        int maxOutRange = ContextUtil.dp2px(20f);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(maxOutRange));
        // The adapter starts with an empty list. The seven registrations that follow pair each
        // body class with the provider that draws it.
        adapter = new HomeAdapter(new ArrayList<>());
        adapter.register(GroupBody.class, new GroupViewProvider());
        adapter.register(StarBody.class, new StarViewProvider());
        adapter.register(MsgBody.class, new MsgViewProvider());
        adapter.register(TopicBody.class, new TopicViewProvider());
        adapter.register(ActionsBody.class, new ActionViewProvider());
        adapter.register(ArticleBody.class, new ArticleViewProvider());
        adapter.register(BaseHomeBody.class, new EmptyViewProvider());
        //监听RecyclerView事件
        adapter.setListener(this);
        //监听Lifecycle
        this.getLifecycle().addObserver(adapter);
        mRecyclerView.setAdapter(adapter);
        presenter = new HomeListPresenter(mRecyclerView, mRefreshLayout);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        showDefaultLoading();
        presenter.loadFirstPage();
    }

    @Override
    public void doRequest(String pageNum, boolean toRefresh) {
        // This depends on dataService, which is set in onCreateView. The response goes to a
        // HomeListCallback that holds this fragment.
        dataService.getHome(pageNum).enqueue(new HomeListCallback(this));
    }

    /**
     * Holds the binding handle created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private MainApi dataService;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        dataService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only if it still points to this object, so getInstance
        // builds a new fragment next time.
        if (instance == this) {
            instance = null;
        }
    }
}
