package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class AddStarHeightPicker implements OnOptionsSelectListener {

    final AddStarInfoActivity activity;

    AddStarHeightPicker(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Only the first wheel index is read. The height is queued for submit with the label.
        String height = activity.heightList.get(options1);
        activity.infoParams.put("height", height);
        activity.mHeight.setText(height);
    }

}
