/*
 * Turns a choice from a two-entry XPopup list into a reviewSign call, with position 0 sending "1"
 * and position 1 sending "2".
 */
package com.dalroren.xl.ui.activity.casting;

import com.lxj.xpopup.interfaces.OnSelectListener;

class AuthSubmitOptionListenerA implements OnSelectListener {
    final AuthSubmitActivity activity;

    AuthSubmitOptionListenerA(AuthSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        // For example, choosing the second entry gives position 1 and calls reviewSign("2"); any
        // other position does nothing.
        switch (position) {
            case 0:
                activity.reviewSign("1");
                break;
            case 1:
                activity.reviewSign("2");
                break;
        }
    }
}
