package com.dalroren.xl.ui.activity.agent;

import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

class AddStarFocusListener implements KeyboardHeightObserver.Listener {

    final AddStarInfoActivity activity;

    AddStarFocusListener(AddStarInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Each time the keyboard closes, focus is requested on the window's root view. The height is
     * ignored.
     */
    @Override
    public void onKeyboardHidden(int height) {
        activity.getWindow().getDecorView().requestFocus();
    }

    @Override
    public void onKeyboardShown(int height) {

    }

}
