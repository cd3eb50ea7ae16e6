/*
 * Sends editor actions from a text view bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onEditorAction, storing the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorActionForwarder implements TextView.OnEditorActionListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoEditorActionForwarder(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Whatever the activity returns goes back to Android as is: true consumes the action,
        // false leaves default handling in place.
        return activity.onEditorAction(textView, actionId, keyEvent);
    }
}
