package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

/**
 * When the keyboard closes, moves focus to the activity's decor view. The reported height is not used.
 */
class StarAuthSoftInputListener implements KeyboardHeightObserver.Listener {

    final StarAuthActivity activity;

    StarAuthSoftInputListener(StarAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int height) {
        activity.getWindow().getDecorView().requestFocus();
    }

    @Override
    public void onKeyboardShown(int height) {}
}
