/*
 * Handles a choice in StarAuthActivityNew's height picker. It reads the chosen text from the
 * activity's heightList. If that differs from the session user's height, it puts it into the
 * shared params map; if not, it removes any staged height. It then shows the choice in mHeight.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.dalroren.xl.api2.UserSession;

class StarAuthHeightPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    final StarAuthActivityNew activity;

    StarAuthHeightPickListener(StarAuthActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String height = activity.heightList.get(options1);
        if (!UserSession.getInstance().getUser().info.height.equals(height)) {
            activity.params.put("height", height);
        } else {
            activity.params.remove("height");
        }
        activity.mHeight.setText(height);
    }
}
