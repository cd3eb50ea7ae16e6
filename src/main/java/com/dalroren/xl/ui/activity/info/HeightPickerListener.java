/*
 * Handles a height choice from StarAuthActivity's picker. It submits the height only when it
 * differs from the session user's stored height, and always shows the picked value.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.api2.UserSession;

class HeightPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final StarAuthActivity activity;

    HeightPickerListener(StarAuthActivity starAuthActivity) {
        activity = starAuthActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // options1 indexes heightList, so the picker's options must be in the same order as that
        // list.
        String height = activity.heightList.get(options1);
        BaseUser baseUser = UserSession.getInstance().getUser();
        if (!baseUser.info.height.equals(height)) {
            // Clearing first means submitChanges sends only the height field.
            activity.formParams.clear();
            activity.formParams.put("height", height);
            activity.submitChanges();
        }
        // The label is updated whether or not anything was submitted.
        activity.mHeight.setText(height);
    }
}
