/*
 * Debounced click handler that forwards the bound view to BaseInfoActivity.onClick, so a burst of
 * taps reaches the activity only once per main-thread cycle.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseInfoActivitySecondClickListener extends DebouncingOnClickListener {
  final BaseInfoActivity_ViewBinding binding;

  final BaseInfoActivity activity;

  BaseInfoActivitySecondClickListener(BaseInfoActivity_ViewBinding binding, BaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
