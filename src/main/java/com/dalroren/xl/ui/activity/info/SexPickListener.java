package com.dalroren.xl.ui.activity.info;

class SexPickListener implements com.lxj.xpopup.interfaces.OnSelectListener {

    final StarAuthActivityNew activity;

    SexPickListener(StarAuthActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int options1, String option) {
        activity.mSex.setText(option);
        // Picker positions are 0-based and sex is stored 1-based, so position 0 becomes "1".
        // fillForm already put the stored sex, so the pick replaces it even when it is the same.
        activity.params.put("sex", "" + (options1 + 1));
    }
}
