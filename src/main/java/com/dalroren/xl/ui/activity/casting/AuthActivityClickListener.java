/*
 * Passes a debounced click from a view bound for AuthActivity to the activity's no-argument
 * onClick, so quick repeated taps run the handler only once.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthActivityClickListener extends DebouncingOnClickListener {
  final AuthActivity_ViewBinding binding;
  final AuthActivity activity;

  AuthActivityClickListener(AuthActivity_ViewBinding binding, AuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, because AuthActivity.onClick takes no arguments.
    activity.onClick();
  }
}
