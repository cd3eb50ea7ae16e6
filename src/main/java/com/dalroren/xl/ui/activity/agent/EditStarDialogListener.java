/*
 * Opens EditStarInfoActivity when the CustomDialog is confirmed, for the artist reached through
 * the held SignSuccessCallback.
 */
package com.dalroren.xl.ui.activity.agent;

import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class EditStarDialogListener implements CustomDialog.DialogButtonListener {
    final SignSuccessCallback holder;

    EditStarDialogListener(SignSuccessCallback signSuccessCallback) {
        this.holder = signSuccessCallback;
    }

    @Override
    public void onConfirm() {
        // parent supplies both the activity to launch from and the UserInfoModel whose star_id is
        // edited.
        SignSubmitAction parent = holder.parent;
        EditStarInfoActivity.intentTo(parent.activity, parent.userInfo.star_id);
    }
}
