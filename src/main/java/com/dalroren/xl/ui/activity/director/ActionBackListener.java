/*
 * Back-button click handler for DirectorActionActivity: the debouncing base class filters out
 * rapid repeat taps, and each accepted click calls the activity's onClick.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionBackListener extends DebouncingOnClickListener {
  final DirectorActionActivity_ViewBinding binding;

  final DirectorActionActivity activity;

  ActionBackListener(DirectorActionActivity_ViewBinding binding, DirectorActionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
