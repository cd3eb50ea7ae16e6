/*
 * Sends focus changes on a view bound by StarSearchActivity_ViewBinding to the activity's
 * focusChange method, keeping the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class StarSearchFocusListener implements View.OnFocusChangeListener {
    final StarSearchActivity_ViewBinding binding;
    final StarSearchActivity activity;

    StarSearchFocusListener(StarSearchActivity_ViewBinding binding, StarSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is true on gaining focus and false on losing it; both cases reach the activity.
        activity.focusChange(view, hasFocus);
    }
}
