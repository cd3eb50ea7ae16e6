/*
 * Debounced click handler built by the AuthSubmitActivity binding that hands the clicked view to
 * AuthSubmitActivity.onClick(View).
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthSubmitClickListenerFive extends DebouncingOnClickListener {
  final AuthSubmitActivity_ViewBinding binding;
  final AuthSubmitActivity activity;

  AuthSubmitClickListenerFive(AuthSubmitActivity_ViewBinding binding, AuthSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debouncing base ignores further clicks until this one has been handled.
    activity.onClick(view);
  }
}
