/*
 * Shows a pull-to-refresh, paged list of messages and opens a message's detail screen when an item
 * child is tapped. onCreateView binds the views and creates the MainApi service. initData then
 * wires the adapter into a SimpleListPresenter and asks it for the first page. The presenter calls
 * back into doRequest with a page, and the reply goes to MsgListCallback. A single static instance
 * is shared and cleared in onDestroy.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.adapter.HomeMsgAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class MsgFragment extends BaseFragment implements SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds the shared instance; only the onDestroy of that same object resets it to null.
     */
    private static MsgFragment instance;

    /**
     * Lazily creates one shared instance, again once it is destroyed. MsgHomeFragment puts this same object into its pager.
     */
    public static MsgFragment getInstance() {
        if (instance == null) instance = new MsgFragment();
        return instance;
    }

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mLayoutPtr;

    /**
     * Created in onCreateView; doRequest depends on it being set before the presenter requests a
     * page.
     */
    private MainApi msgService;

    @Override
    protected void initData() {
        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int spaceSize = ContextUtil.dp2px(20.0F);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(spaceSize));
        adapter = new HomeMsgAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showDefaultLoading();
    }

    private HomeMsgAdapter adapter;
    SimpleListPresenter presenter;

    @Override
    public void doRequest(String page, boolean refresh) {
        // The refresh flag is not passed on: only the page string reaches the API, and a
        // MsgListCallback holding this fragment handles the reply.
        msgService.getMsgList(page).enqueue(new MsgListCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        msgService = ServiceFactory.getInstance().create(MainApi.class);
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
        // Compares with the stored instance, so destroying an older fragment does not clear a
        // newer one already in the field.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click in a row opens the detail for that row's message, looked up by position
        // and identified by its id.
        MsgModel msg = (MsgModel)adapter.getItem(position);
        MsgDetailActivity.intentTo(getContext(), msg.id);
    }
}
