/*
 * Shows a paged, pull-to-refresh list of hot actions in a vertical RecyclerView and routes taps on
 * list items to other screens. onCreateView binds the views and creates the API service;
 * BaseFragment then calls initData, which wires the refresh layout, adapter and
 * SimpleListPresenter and asks for the first page. doRequest enqueues getHotActions with the page
 * number and an ActionListCallback that holds this fragment. A tap on the fav view of an action
 * owned by the logged-in user deletes it through removeAction. One shared instance lives in a
 * static field until onDestroy clears it.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.action.ActionDetailActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.adapter.HomeActionAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class ActionFragment extends BaseFragment implements SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener, LifecycleOwner {

    /**
     * Set by getInstance. onDestroy resets it only when the destroyed fragment is this same
     * object, so an older fragment's teardown never clears a newer one.
     */
    private static ActionFragment instance;

    /**
     * Returns one shared instance, created on the first call and again once that instance is
     * destroyed. Every caller gets the same fragment, so its adapter and presenter are shared too.
     */
    public static ActionFragment getInstance() {
        if (instance == null) {
            instance = new ActionFragment();
        }
        return instance;
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MainApi apiService;
    Unbinder unbinder;
    private HomeActionAdapter adapter;
    SimpleListPresenter presenter;

    @Override
    protected void initData() {
        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int space = ContextUtil.dp2px(20.0F);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(space));
        adapter = new HomeActionAdapter(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The listener and adapter are handed over before loadFirstPage, which is the first point
        // where the presenter may ask this fragment for data through doRequest.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showDefaultLoading();
    }

    @Override
    public void doRequest(String pageNumber, boolean isRefresh) {
        // isRefresh is not passed on; the page number alone selects the page, and the callback
        // gets this fragment so it can deliver the result.
        apiService.getHotActions(pageNumber).enqueue(new ActionListCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action, container, false);
        // Binding here, before onActivityCreated runs initData, is what makes mLayoutPtr and
        // mRecyclerView non-null there.
        unbinder = ButterKnife.bind(this, view);
        apiService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. onCreateView binds again if the view is recreated, so the
        // shared instance can be shown again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row in the adapter is an ActionModel.
        final ActionModel model = (ActionModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.userLay:
                StarHomeActivity.intentTo(getContext(), model.uid);
                break;
            case R.id.fav:
                // Only the logged-in owner of the action, whose getUserId equals model.user.id,
                // deletes it here. Any other user, or a signed-out one, is sent to the poster's
                // home page instead.
                if (UserSession.getInstance().isLoggedIn()) {
                    if (UserSession.getInstance().getUserId().equals(model.user.id)) {
                        removeAction(model);
                    } else {
                        StarHomeActivity.intentTo(getContext(), model.uid);
                    }
                } else {
                    StarHomeActivity.intentTo(getContext(), model.uid);
                }
                break;
            case R.id.itemView:
                // Action rows open by model.id, while Msg and Sign_Notice rows open the linked
                // message by msg_data.id. Taps on other types are ignored.
                switch (model.type) {
                    case Action:
                        ActionDetailActivity.intentTo(getContext(), model.id);
                        break;
                    case Msg:
                    case Sign_Notice:
                        MsgDetailActivity.intentTo(getContext(), model.msg_data.id);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    // 删除
    private void removeAction(ActionModel model) {
        // Shows progress before the delete request; ActionRefreshCallback receives this fragment
        // to act on the response.
        showDefaultLoading();
        apiService.deleteAction(model.id).enqueue(new ActionRefreshCallback(this));
    }
}
