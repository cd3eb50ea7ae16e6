/*
 * Screen for signing stars up to a group; it is opened through intentTo with the group id in the
 * "id" extra. onCreate closes the screen when that id is empty. Otherwise it sets up the list and
 * fetches the group header through GroupSignInfoCallback, while onResume reloads the signed-user
 * list through SignUserListCallback. A tap on a row whose star is not yet signed sends a sign-up,
 * and GroupSignCallback reloads the list on success. The callbacks write into the package-visible
 * group, adapter and view fields.
 */
package com.dalroren.xl.ui.activity.group;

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
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.agent.StarManagerActivity;
import com.dalroren.xl.ui.adapter.AgentSignGroupAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;

public class GroupSignActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in onCreate; all three request methods depend on it being set first.
     */
    private MainApi groupApi;
    /**
     * Not empty once onCreate passes its check, and used as the key for every request here.
     */
    private String groupId;

    /**
     * Set by GroupSignInfoCallback after a successful detail load and null before that.
     */
    GroupModel group;

    @BindView(R.id.header)
    WebImageView mHeader;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.intro)
    TextView mIntro;

    @BindView(R.id.stars)
    RecyclerView mRecyclerView;

    AgentSignGroupAdapter adapter;

    private void loadGroupDetail() {
        showLoadingProgress();
        groupApi.getGroupInfo(groupId).enqueue(new GroupSignInfoCallback(this), getLifecycle());
    }

    /**
     * Package-visible so that GroupSignCallback can refresh the list after a sign-up succeeds.
     */
    final void loadSignUsers() {
        showLoadingProgress();
        groupApi.getAgentStarList(groupId).enqueue(new SignUserListCallback(this), getLifecycle());
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A 20 dp gap, converted to pixels for SpaceFirstItemDecoration.
        int space = ContextUtil.dp2px(20.0F);
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(space));

        adapter = new AgentSignGroupAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The id must not be empty, or onCreate closes the activity straight away.
     */
    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, GroupSignActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.starManager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.starManager:
                StarManagerActivity.intentTo(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_sign_group);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_bg));
        ButterKnife.bind(this);

        groupApi = ServiceFactory.getInstance().create(MainApi.class);

        groupId = getIntent().getStringExtra("id");
        // No request can be built without a group id, so the screen closes; the return skips list
        // setup and loading.
        if (TextUtils.isEmpty(groupId)) {
            finish();
            return;
        }

        initRecyclerView();

        showLoadingProgress();
        loadGroupDetail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is filled with UserInfoModel rows by SignUserListCallback, so the cast
        // matches its items.
        UserInfoModel starModel = (UserInfoModel) adapter.getItem(position);
        if (!starModel.group_sign) {
            // 如果不是已报名
            signUp(starModel.star_id);
        }
    }

    /**
     * onResume also runs after onCreate, so the list loads on first display and again whenever the
     * user comes back, for example from StarManagerActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSignUsers();
    }

    private void signUp(String starId) {
        showLoadingProgress();
        groupApi.signupGroup(groupId, starId).enqueue(new GroupSignCallback(this), getLifecycle());
    }
}
