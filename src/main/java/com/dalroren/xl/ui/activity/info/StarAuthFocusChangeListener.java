/*
 * Sends focus changes of a bound StarAuthActivity view, both gaining and losing focus, to the
 * activity's onFocusChange together with the view itself.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class StarAuthFocusChangeListener implements View.OnFocusChangeListener {
  final /* synthetic */ StarAuthActivity_ViewBinding binding;
  final /* synthetic */ StarAuthActivity activity;

  StarAuthFocusChangeListener(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChange(view, hasFocus);
  }
}
