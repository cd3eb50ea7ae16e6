/*
 * Shows one role's details and the agent's artists, and lets the agent sign an artist up for that
 * role. onCreate reads the role id from the intent and loads the role header. onResume reloads the
 * artist list each time the screen comes back, so the list shows fresh data. Tapping a child view
 * in a row picks an action from the artist's enable_sign, already_sign and have_video flags.
 * Signing up first asks for confirmation, which needs the role loaded earlier.
 */
package com.dalroren.xl.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.msg.ViewMsgVideoActivity;
import com.dalroren.xl.ui.adapter.AgentSignAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;

public class SignActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Both values travel as string extras. onCreate closes the screen again if "id" is missing or
     * empty.
     */
    public static void intentTo(Context context, String id, String msgId) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("msgId", msgId);
        context.startActivity(intent);
    }

    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.intro)
    TextView mIntro;
    @BindView(R.id.roleSex)
    TextView mRoleSex;
    @BindView(R.id.stars)
    RecyclerView mRecyclerView;
    AgentSignAdapter adapter;
    String roleId, msgId;
    /**
     * Null until loadRoleInfo succeeds; confirmSign won't open its prompt while it is null.
     */
    MsgRoleModel role;
    MainApi service;

    /**
     * One handler serves both header buttons, chosen by view id; any other id falls through and
     * does nothing.
     */
    @OnClick({R.id.back, R.id.starManager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.starManager:
                StarManagerActivity.intentTo(SignActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_sign);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_bg));
        ButterKnife.bind(this);
        service = ServiceFactory.getInstance().create(MainApi.class);
        roleId = getIntent().getStringExtra("id");
        msgId = getIntent().getStringExtra("msgId");
        // Without a role id neither request can be made, so the activity finishes and returns
        // before it sets up the list or loads anything.
        if (TextUtils.isEmpty(roleId)) {
            finish();
            return;
        }
        // The adapter must exist before onResume, which runs after onCreate and calls loadSignList
        // to fill it.
        initRecyclerView();
        showLoadingProgress();
        loadRoleInfo();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Outcomes: if sign-up is disabled, nothing happens. If already signed with a video, the
        // video screen opens for this role. If already signed without a video, nothing happens. If
        // not yet signed, the agent is asked to confirm.
        UserInfoModel userInfo = (UserInfoModel) adapter.getItem(position);
        if (userInfo.enable_sign) {
            if (userInfo.already_sign) {
                if (userInfo.have_video) {
                    LinkExtModel linkExt = new LinkExtModel();
                    linkExt.role_id = roleId;
                    ViewMsgVideoActivity.intentTo(SignActivity.this, linkExt);
                }
            } else {
                confirmSign(userInfo);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen as well as right after onCreate, so the list reflects
        // sign-ups made in the meantime.
        loadSignList();
    }

    private void loadRoleInfo() {
        // Both requests show the same loading indicator, and each hides it again in onFinish.
        showLoadingProgress();
        service.getRoleInfo(roleId).enqueue(new ResponseCallback<BaseDataResponse<MsgRoleModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<MsgRoleModel> response) {
                // A null response or payload leaves the header blank and role null, which stops
                // confirmSign from prompting.
                if (response != null && response.resultMessage != null) {
                    role = response.resultMessage;
                    mHeader.setImageUrl(response.resultMessage.header_img);
                    mName.setText(response.resultMessage.name);
                    mIntro.setText(response.resultMessage.intro);
                    mRoleSex.setText("艺人报名(" + role.getSexString() + ")");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingProgress();
            }

            @Override
            public boolean onFail(int code, @Nullable BaseDataResponse<MsgRoleModel> response, @Nullable Throwable throwable) {
                return false;
            }
        }, getLifecycle());
    }

    /**
     * Package-visible rather than private, so other classes in this package can refresh the list.
     */
    final void loadSignList() {
        showLoadingProgress();
        // Requests the agent's artists for this role; StarManagerActivity makes the same call with
        // an empty id.
        service.getAgentStarListByRole(roleId).enqueue(new ResponseCallback<BaseDataResponse<DataListModel<UserInfoModel>>>() {
            @Override
            public void onSuccess(BaseDataResponse<DataListModel<UserInfoModel>> response) {
                if (response != null && response.resultMessage != null) {
                    // setNewData replaces the whole list instead of appending to it.
                    adapter.setNewData(response.resultMessage.list);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingProgress();
            }

            @Override
            public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<UserInfoModel>> response, @Nullable Throwable throwable) {
                return false;
            }
        }, getLifecycle());
    }

    private void initRecyclerView() {
        // The list is vertical, with a SpaceFirstItemDecoration spacing of 20dp converted to
        // pixels. Child clicks inside rows come back to onItemChildClick in this class.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int space = ContextUtil.dp2px(20f);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(space));
        adapter = new AgentSignAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Does nothing until role has loaded, because the prompt includes role.name. On confirm,
     * SignSubmitAction receives the chosen artist.
     */
    private void confirmSign(UserInfoModel userInfo) {
        if (role == null) {
            return;
        }
        // The prompt quotes the role name; no title and no cancel listener are passed.
        new com.lxj.xpopup.XPopup.Builder(this)
                .asConfirm(null, "确认报名参加角色“" + role.name + "”的竞演吗？", new SignSubmitAction(this, userInfo)).show();
    }
}
