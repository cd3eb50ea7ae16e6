/*
 * Forwards a debounced click on StepActivity's back view to the activity's onClick, which calls
 * onBackPressed, so quick repeated taps go back only once.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StepBackClickListener extends DebouncingOnClickListener {
  final StepActivity_ViewBinding binding;
  final StepActivity activity;

  StepBackClickListener(StepActivity_ViewBinding binding, StepActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
