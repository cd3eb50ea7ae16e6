/*
 * Saves a height picked in an options picker on NomalStarInfoActivity at once, submitting it only
 * when it differs from the loaded user's height.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class InfoHeightPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    final NomalStarInfoActivity activity;

    InfoHeightPickListener(NomalStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String height = activity.heightChoices.get(options1);
        if (!activity.user.info.height.equals(height)) {
            // Clearing first makes the request carry height alone, with nothing left from an
            // earlier edit.
            activity.updateParams.clear();
            activity.updateParams.put("height", height);
            activity.submitStarInfo();
        }
        activity.mHeightSelect.setText(height);
    }
}
