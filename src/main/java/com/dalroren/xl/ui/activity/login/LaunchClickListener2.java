/*
 * A second launch-screen click listener. It forwards the clicked view to the same onClick once the
 * debouncing base class lets the click through.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaunchClickListener2 extends DebouncingOnClickListener {
  final LaunchActivity_ViewBinding binding;

  final LaunchActivity activity;

  LaunchClickListener2(LaunchActivity_ViewBinding binding, LaunchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
