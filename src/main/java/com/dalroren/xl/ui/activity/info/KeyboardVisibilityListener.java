package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

class KeyboardVisibilityListener implements KeyboardHeightObserver.Listener {
    final NomalStarInfoActivity activity;

    KeyboardVisibilityListener(NomalStarInfoActivity nomalStarInfoActivity) {
        activity = nomalStarInfoActivity;
    }

    @Override
    public void onKeyboardHidden(int i) {
        // Focus is requested on the window's root view whenever the keyboard closes; showing it
        // needs no action.
        activity.getWindow().getDecorView().requestFocus();
    }

    @Override
    public void onKeyboardShown(int i) {
    }
}
