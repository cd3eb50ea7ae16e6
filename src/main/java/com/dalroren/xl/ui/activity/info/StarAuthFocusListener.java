/*
 * Relays each focus change of a bound field to StarAuthActivity.onFocusChange without filtering,
 * so focus loss reaches the activity as well as focus gain.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class StarAuthFocusListener implements View.OnFocusChangeListener {
  final /* synthetic */ StarAuthActivity_ViewBinding binding;
  final /* synthetic */ StarAuthActivity activity;

  StarAuthFocusListener(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChange(view, hasFocus);
  }
}
