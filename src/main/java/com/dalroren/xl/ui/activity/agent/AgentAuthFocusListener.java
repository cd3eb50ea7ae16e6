package com.dalroren.xl.ui.activity.agent;

import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

class AgentAuthFocusListener implements KeyboardHeightObserver.Listener {

    final AgentAuthOneActivity activity;

    AgentAuthFocusListener(AgentAuthOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int height) {
        // Whenever the keyboard closes, focus is requested on the window's root view. The height
        // argument is unused.
        activity.getWindow().getDecorView().requestFocus();
    }

    @Override
    public void onKeyboardShown(int height) {

    }
}
