/*
 * Relays editor actions from a bound NomalStarInfoActivity field to the activity's onEditorAction,
 * returning its boolean so the TextView knows whether the action was handled.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorListener implements TextView.OnEditorActionListener {
  final /* synthetic */ NomalStarInfoActivity_ViewBinding binding;
  final /* synthetic */ NomalStarInfoActivity activity;

  NomalStarInfoEditorListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return this.activity.onEditorAction(view, actionId, event);
  }
}
