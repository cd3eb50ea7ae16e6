package com.dalroren.xl.ui.activity.agent;

/**
 * Updates the sex label and the pending "sex" request parameter.
 */
class SexPickListener implements com.lxj.xpopup.interfaces.OnSelectListener {
    final AgentAuthOneActivity activity;
    SexPickListener(AgentAuthOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String content) {
        activity.mSex.setText(content);
        // the picked position is 0-based, the stored sex 1-based; loadUserInfo already put the
        // stored sex, so the pick replaces it even when it is the same
        activity.params.put("sex", (position + 1) + "");
    }
}
