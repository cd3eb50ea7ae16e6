package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class AddStarWeightPicker implements OnOptionsSelectListener {

    final AddStarInfoActivity activity;

    AddStarWeightPicker(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Only the first wheel index counts. The weight is queued for submit with the label.
        String weight = activity.weightList.get(options1);
        activity.infoParams.put("weight", weight);
        activity.mWeight.setText(weight);
    }
}
