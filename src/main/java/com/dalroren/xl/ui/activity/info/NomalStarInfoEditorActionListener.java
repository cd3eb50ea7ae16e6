/*
 * Routes editor actions from a text field bound by NomalStarInfoActivity_ViewBinding to
 * NomalStarInfoActivity.onEditorAction, holding references to the binding and activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorActionListener implements TextView.OnEditorActionListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoEditorActionListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The boolean comes from the activity unchanged; returning true consumes the action, false
        // lets the text view apply its default behaviour.
        return activity.onEditorAction(textView, actionId, keyEvent);
    }
}
