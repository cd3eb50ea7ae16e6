/*
 * Forwards editor actions, such as the keyboard's action key, from a text field bound by
 * NomalStarInfoActivity_ViewBinding to NomalStarInfoActivity.onEditorAction.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorActionDelegate implements TextView.OnEditorActionListener {
    final NomalStarInfoActivity_ViewBinding binding;
    final NomalStarInfoActivity activity;

    NomalStarInfoEditorActionDelegate(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The activity's answer is returned unchanged; under Android's OnEditorActionListener
        // contract, true means the action was consumed and false lets default handling run.
        return activity.onEditorAction(textView, actionId, keyEvent);
    }
}
