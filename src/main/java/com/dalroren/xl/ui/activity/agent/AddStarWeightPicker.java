package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import c.c.a.d.d_2;

class AddStarWeightPicker implements d_2 {

    final AddStarInfoActivity activity;

    AddStarWeightPicker(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int d1, int d2, int d3, View view) {
        // Only the first wheel index counts. Unlike height, the weight is queued even when
        // unchanged.
        String weight = activity.weightList.get(d1);
        activity.infoParams.put("weight", weight);
        activity.mWeight.setText(weight);
    }
}
