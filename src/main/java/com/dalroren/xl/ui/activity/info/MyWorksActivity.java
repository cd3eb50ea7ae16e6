/*
 * Lists a star's works, seeded from the intent's parcelable list and starId, and lets the user
 * add, edit, view or delete entries. Adding and editing start EditWorkActivity. The list is
 * refreshed after an OK result, and after a delete through submitWork and MyWorksReloadCallback.
 * With an empty starId, the user session is refreshed with this activity passed in, and its
 * onSuccess writes the returned works. With a starId set, loadWorks fetches the star info and
 * MyWorksDataCallback replaces the list.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.WorkModel;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.WorkListAdapter;
import com.dalroren.xl.ui.widget.EmptyView;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.dalroren.xl.core.util.DensityUtils2;

import java.util.ArrayList;

/****
 * 我的作品
 */
public class MyWorksActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BaseQuickAdapter.OnItemChildClickListener, ApiCallback<LoginResult> {

    /**
     * This MiniApi is used for deleting works; loading uses a separately created MainApi.
     */
    private MiniApi worksApi;
    @BindView(R.id.works)
    RecyclerView mWorks;

    WorkListAdapter worksAdapter;
    /**
     * When null or empty, refreshes go through the user session instead of loadWorks.
     */
    String starId;

    /**
     * The keys "data" and "starId" match what onCreate and initWorkList read back.
     */
    public static void intentTo(Context context, ArrayList<WorkModel> data, String id) {
        Intent intent = new Intent(context, MyWorksActivity.class);
        intent.putParcelableArrayListExtra("data", data);
        intent.putExtra("starId", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.add:
                // Starts the editor with no work model, together with the current starId.
                EditWorkActivity.intentTo(this, null, starId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_works);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        worksApi = ServiceFactory.getInstance().create(MiniApi.class);
        starId = getIntent().getStringExtra("starId");
        initWorkList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list as it is.
        if (Activity.RESULT_OK == resultCode) {
            if (TextUtils.isEmpty(starId)) {
                UserSession.getInstance().refreshUser(this);
            } else {
                loadWorks();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first item is offset by 10dp, and the EmptyView shows when the data is empty.
     */
    private void initWorkList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mWorks.setLayoutManager(layoutManager);
        int dp10 = DensityUtils2.dp2px(10.0F);
        mWorks.addItemDecoration(new SpaceFirstItemDecoration(dp10));
        worksAdapter = new WorkListAdapter();
        worksAdapter.setOnItemChildClickListener(this);
        worksAdapter.setEmptyView(new EmptyView(this, R.string.empty_work, R.drawable.icon_empty_work));
        mWorks.setAdapter(worksAdapter);
        // The initial data comes straight from the intent, with no network call.
        ArrayList<WorkModel> workModels = getIntent().getParcelableArrayListExtra("data");
        worksAdapter.setNewData(workModels);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final WorkModel workModel = (WorkModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.del:
                //删除 作品
                String cancel = "取消", delete = "删除";
                // Asks "Delete this work?" with Cancel and Delete buttons, and DeleteWorkListener
                // receives the tapped work.
                ActionSheetDialog.show(this, "", "确定删除此作品吗？", cancel, null, delete, new DeleteWorkListener(this, workModel));
                break;
            case R.id.edit:
                //修改 作品
                EditWorkActivity.intentTo(this, TextUtils.isEmpty(workModel.id) ? null : workModel, starId);
                break;
            case R.id.content:
                //查看 作品
                WorkInfoActivity.intentTo(this, adapter.getData(), position);
                break;
        }
    }

    /**
     * Loads the star's info by starId, tied to this activity's lifecycle. MyWorksDataCallback
     * replaces the list and hides the progress shown here.
     */
    final void loadWorks() {
        showLoadingProgress();
        ServiceFactory.getInstance().create(MainApi.class).getStarInfo(starId)
                .enqueue(new MyWorksDataCallback(this), getLifecycle());
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        worksAdapter.setNewData(loginResult.resultMessage.info.works);
    }

    @Override
    public void onFinish() {

    }

    /**
     * Sends a deleteStarWork request for the given id. MyWorksReloadCallback then refreshes the
     * list and hides the progress shown here.
     */
    final void submitWork(String id) {
        showLoadingProgress();
        worksApi.deleteStarWork(id).enqueue(new MyWorksReloadCallback(this));
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult response, @Nullable Throwable e) {
        return false;
    }
}
