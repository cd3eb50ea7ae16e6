/*
 * Confirm listener for the sign-up success dialog that suggests completing the profile; it opens
 * the star info editor from the activity, reached through the callback's parent listener.
 */
package com.dalroren.xl.ui.activity.msg;

import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class SignSuccessEditInfoListener implements CustomDialog.DialogButtonListener {
    final SignSubmitCallback owner;

    SignSuccessEditInfoListener(SignSubmitCallback signSubmitCallback) {
        owner = signSubmitCallback;
    }

    @Override
    public void onConfirm() {
        EditStarInfoActivity.intentTo(owner.parent.activity);
    }
}
