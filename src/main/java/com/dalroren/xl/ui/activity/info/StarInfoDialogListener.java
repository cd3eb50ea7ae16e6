/*
 * When the popup's confirm button is pressed, NomalStarInfoActivity's birthday picker is shown.
 */
package com.dalroren.xl.ui.activity.info;

class StarInfoDialogListener implements com.lxj.xpopup.interfaces.OnConfirmListener {
    final NomalStarInfoActivity activity;

    StarInfoDialogListener(NomalStarInfoActivity nomalStarInfoActivity) {
        activity = nomalStarInfoActivity;
    }

    @Override
    public void onConfirm() {
        activity.birthdayPicker.show();
    }
}
