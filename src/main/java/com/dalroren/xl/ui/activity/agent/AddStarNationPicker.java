/*
 * Takes the entry picked on the picker's first wheel, stores it in the info activity's pending
 * request parameters under "nation" and shows it in the nation label; the other wheels' indexes
 * are ignored.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class AddStarNationPicker implements OnOptionsSelectListener {

    final AddStarInfoActivity activity;

    AddStarNationPicker(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        String nation = activity.nationList.get(options1);
        activity.infoParams.put("nation", nation);
        activity.mNation.setText(nation);
    }
}
