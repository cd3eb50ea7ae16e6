/*
 * After the user confirms, shows loading and asks the service to delete the star with the stored
 * id; StarDeleteCallback handles the result and reaches the activity through this action.
 */
package com.dalroren.xl.ui.activity.agent;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 删除艺人确认点击事件
 */
class StarDeleteAction implements OnConfirmListener {

    final StarManagerActivity activity;
    final String starId;

    StarDeleteAction(StarManagerActivity activity, String starId) {
        this.activity = activity;
        this.starId = starId;
    }

    @Override
    public void onConfirm() {
        activity.showLoadingProgress();
        activity.service.deleteStar(starId).enqueue(new StarDeleteCallback(this), activity.getLifecycle());
    }

}
