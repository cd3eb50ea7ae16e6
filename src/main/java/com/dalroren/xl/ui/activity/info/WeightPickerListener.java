/*
 * Handles a weight choice from StarAuthActivity's picker. It submits the weight only when it
 * differs from the session user's stored weight, and always shows the picked value.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.api2.UserSession;

class WeightPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final StarAuthActivity activity;

    WeightPickerListener(StarAuthActivity starAuthActivity) {
        activity = starAuthActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // options1 indexes weightList, so the picker's options must be in the same order as that
        // list.
        String weight = activity.weightList.get(options1);
        BaseUser baseUser = UserSession.getInstance().getUser();
        if (!baseUser.info.weight.equals(weight)) {
            // Clearing first means submitChanges sends only the weight field.
            activity.formParams.clear();
            activity.formParams.put("weight", weight);
            activity.submitChanges();
        }
        // The label is updated whether or not anything was submitted.
        activity.mWeight.setText(weight);
    }
}
