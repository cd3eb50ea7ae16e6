/*
 * Hands IME editor actions from a bound StarAuthActivityNew text field to the activity's
 * onEditorAction and returns its answer, which tells the TextView whether the action was consumed.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.KeyEvent;
import android.widget.TextView;

class NomalStarInfoEditorActionListener4 implements TextView.OnEditorActionListener {
  final /* synthetic */ StarAuthActivityNew_ViewBinding binding;
  final /* synthetic */ StarAuthActivityNew activity;

  NomalStarInfoEditorActionListener4(StarAuthActivityNew_ViewBinding binding, StarAuthActivityNew activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return this.activity.onEditorAction(view, actionId, event);
  }
}
