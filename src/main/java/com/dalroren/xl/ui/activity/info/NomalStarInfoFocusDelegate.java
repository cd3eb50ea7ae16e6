/*
 * Passes focus changes from a bound view in NomalStarInfoActivity to the activity's onFocusChange,
 * storing the binding and activity it was built with.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class NomalStarInfoFocusDelegate implements View.OnFocusChangeListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoFocusDelegate(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Called on both gaining and losing focus; hasFocus tells which.
        activity.onFocusChange(view, hasFocus);
    }
}
