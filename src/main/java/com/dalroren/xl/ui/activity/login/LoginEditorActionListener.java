/*
 * Submits the login form whenever the keyboard's editor action fires on the bound field, whatever
 * actionId or event it carries.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {

    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.submitLogin();
        // Returning true marks the action as consumed, so TextView skips its default handling for
        // that action.
        return true;
    }
}
