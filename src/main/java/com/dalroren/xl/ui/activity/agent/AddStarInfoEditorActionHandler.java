/*
 * Relays a text field's editor action, such as the keyboard's action key, to the star info
 * activity's onEditorAction; the returned boolean reports whether the event was handled and
 * consumed.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.KeyEvent;
import android.widget.TextView;

class AddStarInfoEditorActionHandler implements TextView.OnEditorActionListener {

    final AddStarInfoActivity_ViewBinding binding;
    final AddStarInfoActivity activity;

    AddStarInfoEditorActionHandler(AddStarInfoActivity_ViewBinding binding, AddStarInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return activity.onEditorAction(v, actionId, event);
    }
}
