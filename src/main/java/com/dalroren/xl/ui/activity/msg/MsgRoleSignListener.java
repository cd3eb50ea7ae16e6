/*
 * On confirm of the sign-up popup, shows loading and submits a sign-up for the activity's message
 * id and this role's id. SignSubmitCallback handles the reply and reaches the activity through
 * this listener.
 */
package com.dalroren.xl.ui.activity.msg;

import com.dalroren.xl.model.MsgRoleModel;

class MsgRoleSignListener implements com.lxj.xpopup.interfaces.OnConfirmListener {
    final MsgDetailActivity activity;
    final MsgRoleModel model;

    MsgRoleSignListener(MsgDetailActivity msgDetailActivity, MsgRoleModel msgRoleModel) {
        activity = msgDetailActivity;
        model = msgRoleModel;
    }

    @Override
    public void onConfirm() {
        activity.showLoadingProgress();
        activity.msgService.signUp(activity.msgId, model.id).enqueue(new SignSubmitCallback(this));
    }
}
