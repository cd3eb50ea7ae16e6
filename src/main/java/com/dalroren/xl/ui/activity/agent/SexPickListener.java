package com.dalroren.xl.ui.activity.agent;

import com.dalroren.xl.api2.UserSession;

/**
 * Updates the sex label and, when the pick differs from the stored value, the pending "sex"
 * request parameter.
 */
class SexPickListener implements com.lxj.xpopup.interfaces.OnSelectListener {
    final AgentAuthOneActivity activity;
    SexPickListener(AgentAuthOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String content) {
        activity.mSex.setText(content);
        int sex = UserSession.getInstance().getUser().info.sex;
        // the stored sex is 1-based, the picked position 0-based; only send it when it changed
        if (sex != position + 1) {
            activity.params.put("sex", (position + 1) + "");
        }
    }
}
