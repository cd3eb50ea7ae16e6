/*
 * Forwards focus changes on a view bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onFocusChange, keeping the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class NomalStarInfoFocusChangeListener implements View.OnFocusChangeListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoFocusChangeListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is true when the view gains focus and false when it loses it.
        activity.onFocusChange(view, hasFocus);
    }
}
