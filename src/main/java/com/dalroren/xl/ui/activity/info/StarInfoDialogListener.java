package com.dalroren.xl.ui.activity.info;

class StarInfoDialogListener implements c.m.a.c.c_2 {
    final NomalStarInfoActivity activity;

    StarInfoDialogListener(NomalStarInfoActivity nomalStarInfoActivity) {
        activity = nomalStarInfoActivity;
    }

    @Override
    public void a() {
        // Opens the activity's birthday picker when called.
        activity.birthdayPicker.show();
    }
}
