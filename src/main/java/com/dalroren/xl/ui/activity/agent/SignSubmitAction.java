/*
 * On confirm, shows loading and sends a sign-up for the activity's message and role with the given
 * star's id, passing the activity's lifecycle with the request.
 */
package com.dalroren.xl.ui.activity.agent;

import com.dalroren.xl.model.UserInfoModel;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 报名确认点击事件
 */
class SignSubmitAction implements OnConfirmListener {

    final SignActivity activity;
    final UserInfoModel userInfo;

    SignSubmitAction(SignActivity activity, UserInfoModel userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onConfirm() {
        activity.showLoadingProgress();
        // SignSuccessCallback reads the activity and the star back through this action.
        activity.service.signUp(activity.msgId, activity.roleId, userInfo.star_id)
                .enqueue(new SignSuccessCallback(this), activity.getLifecycle());
    }
}
