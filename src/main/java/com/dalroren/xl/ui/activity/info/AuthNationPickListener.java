/*
 * Records a nation picked in an options picker on StarAuthActivityNew as a pending change and
 * shows it in the form.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.dalroren.xl.api2.UserSession;

class AuthNationPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    final StarAuthActivityNew activity;

    AuthNationPickListener(StarAuthActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String nation = activity.nationList.get(options1);
        if (!UserSession.getInstance().getUser().info.nation.equals(nation)) {
            activity.params.put("nation", nation);
        } else {
            // Picking back the stored nation drops the key, so params only holds values that
            // differ from the session user's.
            activity.params.remove("nation");
        }
        activity.mNation.setText(nation);
    }
}
