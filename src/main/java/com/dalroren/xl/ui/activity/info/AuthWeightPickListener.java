/*
 * Records a weight picked in an options picker on StarAuthActivityNew as a pending change and
 * shows it in the form.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.dalroren.xl.api2.UserSession;

class AuthWeightPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    final StarAuthActivityNew activity;

    AuthWeightPickListener(StarAuthActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String weight = activity.weightList.get(options1);
        if (!UserSession.getInstance().getUser().info.weight.equals(weight)) {
            activity.params.put("weight", weight);
        } else {
            // Re-picking the stored weight drops the key, so params only holds values that differ
            // from the session user's.
            activity.params.remove("weight");
        }
        activity.mWeight.setText(weight);
    }
}
