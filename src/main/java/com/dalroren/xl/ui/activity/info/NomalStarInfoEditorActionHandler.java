/*
 * Hands editor actions from a bound text view in NomalStarInfoActivity to the activity's
 * onEditorAction, keeping the binding and activity it received.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorActionHandler implements TextView.OnEditorActionListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoEditorActionHandler(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Passes the activity's result straight back; Android treats true as consumed and false as
        // not handled.
        return activity.onEditorAction(textView, actionId, keyEvent);
    }
}
