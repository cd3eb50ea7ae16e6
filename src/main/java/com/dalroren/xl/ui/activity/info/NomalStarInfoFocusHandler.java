/*
 * Hands focus changes of a view bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onFocusChange, holding the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class NomalStarInfoFocusHandler implements View.OnFocusChangeListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoFocusHandler(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs when focus arrives and when it leaves; the activity reads hasFocus to tell them
        // apart.
        activity.onFocusChange(view, hasFocus);
    }
}
