/*
 * Turns a choice from a two-entry XPopup list into a reviewVideo call, with position 0 sending "1"
 * and position 1 sending "2".
 */
package com.dalroren.xl.ui.activity.casting;

import com.lxj.xpopup.interfaces.OnSelectListener;

class AuthSubmitOptionListenerB implements OnSelectListener {
    final AuthSubmitActivity activity;

    AuthSubmitOptionListenerB(AuthSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        // Choosing the first entry gives position 0 and calls reviewVideo("1"); positions other
        // than 0 or 1 fall through and do nothing.
        switch (position) {
            case 0:
                activity.reviewVideo("1");
                break;
            case 1:
                activity.reviewVideo("2");
                break;
        }
    }
}
