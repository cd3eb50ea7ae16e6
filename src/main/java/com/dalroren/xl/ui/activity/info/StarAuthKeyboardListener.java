package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

class StarAuthKeyboardListener implements KeyboardHeightObserver.Listener {
    final StarAuthActivityNew activity;

    StarAuthKeyboardListener(StarAuthActivityNew starAuthActivityNew) {
        activity = starAuthActivityNew;
    }

    @Override
    public void onKeyboardHidden(int i) {
        // Focus is requested on the window's root view each time the keyboard closes.
        activity.getWindow().getDecorView().requestFocus();
    }

    @Override
    public void onKeyboardShown(int i) {
    }
}
