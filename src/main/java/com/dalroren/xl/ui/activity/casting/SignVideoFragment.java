/*
 * Shows the signed-up users of a message as video entries, optionally for one role, and sends taps
 * to auth submit, the user's home page or video playback. newInstance stores the arguments, and
 * initData fills the shared params map and builds the list with CastingRoleSignVideoAdapter.
 * doRequest adds the page and calls getMyMsgUserList with SignVideoLoadCallback, and onResume
 * reloads from the first page. It uses the same endpoint and parameters as SignAuthFragment; the
 * adapter, the callback and the taps handled are what differ.
 */
package com.dalroren.xl.ui.activity.casting;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.info.PlayActivity;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.adapter.CastingRoleSignVideoAdapter;
import com.dalroren.xl.ui.fragment.BaseFragment;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.HashMap;
import java.util.Map;

public class SignVideoFragment extends BaseFragment implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {

    private MainApi api;

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;

    private CastingRoleSignVideoAdapter adapter;
    SimpleListPresenter presenter;

    private String msgId;

    private String roleId;

    private String requestType;

    /**
     * Shared by initData and doRequest. The fixed keys are set once, and "page" is overwritten on
     * each request.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * roleId may be null or empty to list users across every role of the message.
     */
    public static SignVideoFragment newInstance(String msgId, String roleId, String type) {
        SignVideoFragment fragment = new SignVideoFragment();
        Bundle args = new Bundle();
        args.putString("msg_id", msgId);
        args.putString("role_id", roleId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance.
        msgId = getArguments().getString("msg_id");
        roleId = getArguments().getString("role_id");
        requestType = getArguments().getString("type");
        // msg_id and type go in even when null; role_id is added only when non-empty.
        params.put("msg_id", msgId);
        if (!TextUtils.isEmpty(roleId)) {
            params.put("role_id", roleId);
        }
        params.put("type", requestType);

        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int space = ContextUtil.dp2px(20.0F);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(space));
        adapter = new CastingRoleSignVideoAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
    }

    @Override
    public void doRequest(String page, boolean refresh) {
        // Replacing "page" keeps one map for all requests, so a refresh and a later page differ
        // only in this entry.
        params.put("page", page);
        api.getMyMsgUserList(params).enqueue(new SignVideoLoadCallback(this), getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_new, container, false);
        // The unbinder kept here is released in onDestroyView. The api created here must exist
        // before onResume triggers the first load.
        unbinder = ButterKnife.bind(this, view);
        api = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound views; a second unbind would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the adapter to hold only SignupModel items.
        SignupModel model = (SignupModel) adapter.getItem(position);
        switch (view.getId()) {
            // The auth button and the auth image both open the auth-submit screen for this signup
            // id.
            case R.id.goAuth:
            case R.id.authImg:
                AuthSubmitActivity.intentTo(getContext(), model.id);
                break;
            // Only the star info area opens the user's home page here, because a tap on the entry
            // itself plays the video.
            case R.id.starInfo:
                StarHomeActivity.intentTo(getContext(), model.star_users_id);
                break;
            case R.id.content:
                // Plays the signup's video by passing model.video to PlayActivity.
                PlayActivity.intentTo(getContext(), model.video);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the list reloads from page one after returning from any
        // opened screen.
        showDefaultLoading();
        presenter.loadFirstPage();
    }
}
