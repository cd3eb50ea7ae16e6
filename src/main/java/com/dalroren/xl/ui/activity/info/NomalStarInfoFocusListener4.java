/*
 * Passes focus changes of a NomalStarInfoActivity view to the activity's onFocusChange, with the
 * view and its new state.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class NomalStarInfoFocusListener4 implements View.OnFocusChangeListener {
  final NomalStarInfoActivity_ViewBinding binding;
  final NomalStarInfoActivity activity;
  NomalStarInfoFocusListener4(NomalStarInfoActivity_ViewBinding binding,
      NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // hasFocus is true when the view has just gained focus and false when it has lost it.
    activity.onFocusChange(view,hasFocus);
  }
}
