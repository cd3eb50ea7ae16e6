/*
 * Dialog button listener for the message detail screen: confirming opens the star info editing
 * screen, launched from the detail activity.
 */
package com.dalroren.xl.ui.activity.msg;

import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class EditStarInfoDialogListener implements CustomDialog.DialogButtonListener {
    final MsgDetailActivity activity;

    EditStarInfoDialogListener(MsgDetailActivity msgDetailActivity) {
        activity = msgDetailActivity;
    }

    @Override
    public void onConfirm() {
        EditStarInfoActivity.intentTo(activity);
    }
}
