/*
 * Confirm listener for the acknowledgement dialog shown after sign-up; its onConfirm does nothing
 * beyond what the dialog itself does.
 */
package com.dalroren.xl.ui.activity.msg;

import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class SignSuccessDialogCancelListener implements CustomDialog.DialogButtonListener {
    final SignSubmitCallback owner;

    SignSuccessDialogCancelListener(SignSubmitCallback signSubmitCallback) {
        owner = signSubmitCallback;
    }

    @Override
    public void onConfirm() {
    }
}
