/*
 * Hands editor actions from a NomalStarInfoActivity text field, such as the keyboard's done or
 * next key, to the activity's onEditorAction.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorActionListener3 implements TextView.OnEditorActionListener {
  final NomalStarInfoActivity_ViewBinding binding;
  final NomalStarInfoActivity activity;
  NomalStarInfoEditorActionListener3(NomalStarInfoActivity_ViewBinding binding,
      NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // The activity's boolean goes back to the TextView; true tells Android the action was handled.
    return activity.onEditorAction(view,actionId,event);
  }
}
