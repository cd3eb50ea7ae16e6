package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import com.dalroren.xl.api2.UserSession;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class AddStarHeightPicker implements OnOptionsSelectListener {

    final AddStarInfoActivity activity;

    AddStarHeightPicker(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Only the first wheel index is read. The label always updates, even when nothing is
        // queued for submit.
        String height = activity.heightList.get(options1);
        // 仅在与当前资料不同时提交
        if (!UserSession.getInstance().getUser().info.height.equals(height)) {
            activity.infoParams.put("height", height);
        }
        activity.mHeight.setText(height);
    }

}
