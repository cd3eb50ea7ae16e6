/*
 * Routes focus changes on a view bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onFocusChange, keeping references to the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class NomalStarInfoFocusListener implements View.OnFocusChangeListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoFocusListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both gaining and losing focus come through here, with hasFocus true only when gained.
        activity.onFocusChange(view, hasFocus);
    }
}
