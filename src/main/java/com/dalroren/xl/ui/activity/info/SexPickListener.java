package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.api2.UserSession;

class SexPickListener implements com.lxj.xpopup.interfaces.OnSelectListener {

    final StarAuthActivityNew activity;

    SexPickListener(StarAuthActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int options1, String option) {
        activity.mSex.setText(option);
        int oldSex = UserSession.getInstance().getUser().info.sex;
        // Picker positions are 0-based and sex is stored 1-based, so position 0 becomes "1".
        // params only gets sex when it differs from the session user's value.
        if (oldSex != options1 + 1) {
            activity.params.put("sex", "" + (options1 + 1));
        }
    }
}
