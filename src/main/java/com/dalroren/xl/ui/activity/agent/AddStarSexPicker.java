package com.dalroren.xl.ui.activity.agent;

import com.lxj.xpopup.interfaces.OnSelectListener;

class AddStarSexPicker implements OnSelectListener {

    final AddStarInfoActivity activity;

    AddStarSexPicker(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int index, String item) {
        activity.mSex.setText(item);
        // The chosen item's position plus one is sent, so the first item becomes "1" and the
        // second "2".
        activity.infoParams.put("sex", (index + 1) + "");
    }

}
