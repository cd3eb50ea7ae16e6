/*
 * Handles a sex choice from StarAuthActivity's popup list. It shows the picked label and submits
 * the value only when it differs from the session user's stored sex.
 */
package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.api2.UserSession;

class SexPickerListener implements com.lxj.xpopup.interfaces.OnSelectListener {
    final StarAuthActivity activity;

    SexPickerListener(StarAuthActivity starAuthActivity) {
        activity = starAuthActivity;
    }

    @Override
    public void onSelect(int pos, String sex) {
        activity.mSex.setText(sex);
        // pos 0 becomes 1 and pos 1 becomes 2, and the stored info.sex is compared with that
        // number.
        int pickedSex = pos + 1;
        int sexInt = UserSession.getInstance().getUser().info.sex;
        if (sexInt != pickedSex ) {
            activity.formParams.clear();
            // Clearing first means only the sex field, as a decimal string such as "2", goes to
            // submitChanges.
            activity.formParams.put("sex", pickedSex+"");
            activity.submitChanges();
        }
    }
}
