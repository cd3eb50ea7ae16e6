/*
 * Passes each focus gain or loss of a bound view to NomalStarInfoActivity.onFocusChange.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class NomalStarFocusListener1 implements View.OnFocusChangeListener {
  final NomalStarInfoActivity_ViewBinding binding;
  final NomalStarInfoActivity activity;

  NomalStarFocusListener1(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean focus) {
    // focus is true when the view gains focus and false when it loses it.
    activity.onFocusChange(view, focus);
  }
}
