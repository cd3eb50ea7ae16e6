/*
 * Dialog button listener for the message detail screen: confirming opens the star authentication
 * screen, launched from the detail activity.
 */
package com.dalroren.xl.ui.activity.msg;

import com.dalroren.xl.ui.activity.info.StarAuthActivityNew;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class StarAuthDialogListener implements CustomDialog.DialogButtonListener {
    final MsgDetailActivity activity;

    StarAuthDialogListener(MsgDetailActivity msgDetailActivity) {
        activity = msgDetailActivity;
    }

    @Override
    public void onConfirm() {
        StarAuthActivityNew.intentTo(activity);
    }
}
