/*
 * Saves a weight picked in an options picker on NomalStarInfoActivity at once, submitting it only
 * when it differs from the loaded user's weight.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class InfoWeightPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    final NomalStarInfoActivity activity;

    InfoWeightPickListener(NomalStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String weight = activity.weightList.get(options1);
        if (!activity.user.info.weight.equals(weight)) {
            // Clearing first makes the request carry weight alone, with nothing left from an
            // earlier edit.
            activity.updateParams.clear();
            activity.updateParams.put("weight", weight);
            activity.submitStarInfo();
        }
        activity.mWeightSelect.setText(weight);
    }
}
