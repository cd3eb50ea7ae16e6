/*
 * Forwards an editor action from a bound text field to NomalStarInfoActivity.onEditorAction and
 * hands back its boolean.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarEditorListener1 implements TextView.OnEditorActionListener {
  final NomalStarInfoActivity_ViewBinding binding;
  final NomalStarInfoActivity activity;

  NomalStarEditorListener1(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // A true result tells the framework the action was consumed, so the field's default handling
    // is skipped.
    return activity.onEditorAction(view, actionId, event);
  }
}
