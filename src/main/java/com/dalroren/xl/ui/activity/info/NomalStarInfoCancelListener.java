/*
 * Handles the contact-us action of the birthday warning in NomalStarInfoActivity by opening the
 * feedback screen from the activity it holds.
 */
package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.ui.activity.FeedBackActivity;

class NomalStarInfoCancelListener implements com.lxj.xpopup.interfaces.OnCancelListener {
    final NomalStarInfoActivity activity;

    NomalStarInfoCancelListener(NomalStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        FeedBackActivity.intentTo(activity);
    }
}
