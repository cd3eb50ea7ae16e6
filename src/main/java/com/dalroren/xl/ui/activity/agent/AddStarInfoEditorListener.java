/*
 * Hands an editor action from a text field to the star info activity's onEditorAction and returns
 * that result, so the activity alone decides whether the keyboard action is consumed here.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AddStarInfoEditorListener implements TextView.OnEditorActionListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoEditorListener(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return activity.onEditorAction(v, actionId, event);
    }
}
