/*
 * Handles the role response for ViewMsgVideoActivity, filling the activity's role, header image,
 * name, intro and adapters from the returned role. When the role's signInfo has a video, that
 * signInfo becomes the only item of the video adapter. The tab bar then gets two tabs, and
 * TabSelectListener switches between them. Otherwise a single tab is shown, with the list visible
 * and the video view hidden.
 */
package com.dalroren.xl.ui.activity.msg;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.net.model.BaseDataResponse;

import java.util.ArrayList;
import java.util.List;

class RoleResponseCallback extends ResponseCallback<BaseDataResponse<MsgRoleModel>> {

    final ViewMsgVideoActivity activity;

    RoleResponseCallback(ViewMsgVideoActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onSuccess(BaseDataResponse<MsgRoleModel> response) {
        // A null response or result leaves the activity untouched, including roleModel.
        if (response == null || response.resultMessage == null) {
            return;
        }

        activity.roleModel = response.resultMessage;
        activity.mHeader.setImageUrl(response.resultMessage.header_img);
        activity.mName.setText(response.resultMessage.name);
        activity.mIntro.setText(response.resultMessage.intro);
        // Playability comes from the role's ableVideoPlay and applies to every row, so the whole
        // list is redrawn.
        activity.signAdapter.setPlayable(response.resultMessage.ableVideoPlay());
        activity.signAdapter.notifyDataSetChanged();

        List dataSet = new ArrayList<>();
        if (response.resultMessage.signInfo != null && !TextUtils.isEmpty(response.resultMessage.signInfo.video)) {
            dataSet.add(response.resultMessage.signInfo);
            activity.videoAdapter.setNewData(dataSet);
            // Tabs are cleared before adding, so a repeated response does not pile up tabs.
            activity.mTabLayout.removeAllTabs();
            XTabLayout.Tab videoTab = activity.mTabLayout.newTab();
            videoTab.setText("竞演视频");
            activity.mTabLayout.addTab(videoTab);
            XTabLayout.Tab mineTab = activity.mTabLayout.newTab();
            mineTab.setText("我的竞演");
            activity.mTabLayout.addTab(mineTab);
            // Only this branch attaches TabSelectListener, which shows the list on tab 0 and the
            // video view on tab 1.
            activity.mTabLayout.setOnTabSelectedListener(new TabSelectListener(this));
        } else {
            activity.mTabLayout.removeAllTabs();
            XTabLayout.Tab videoTab = activity.mTabLayout.newTab();
            videoTab.setText("竞演视频");
            activity.mTabLayout.addTab(videoTab);
            // With a single tab there is no switching, so the list is forced visible and the video
            // view hidden.
            activity.mRecyclerView.setVisibility(View.VISIBLE);
            activity.mVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<MsgRoleModel> errorResponse, @Nullable Throwable throwable) {
        // Returns false and leaves the activity as it is.
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The base onFinish runs before the activity's loading progress is hidden.
        activity.hideLoadingProgress();
    }

}
