/*
 * A CustomDialog button listener whose onConfirm does no work; it only keeps the
 * SignSuccessCallback passed to its constructor.
 */
package com.dalroren.xl.ui.activity.agent;

import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class NoOpDeleteDialogListener implements CustomDialog.DialogButtonListener {
    final SignSuccessCallback holder;

    NoOpDeleteDialogListener(SignSuccessCallback signSuccessCallback) {
        this.holder = signSuccessCallback;
    }

    @Override
    public void onConfirm() {
    }
}
