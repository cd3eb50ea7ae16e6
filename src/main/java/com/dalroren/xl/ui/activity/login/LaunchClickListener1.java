/*
 * Click listener that passes each click, with the clicked view, to the launch screen's onClick
 * after ButterKnife's debouncing base class has let it through.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaunchClickListener1 extends DebouncingOnClickListener {
  final LaunchActivity_ViewBinding binding;

  final LaunchActivity activity;

  LaunchClickListener1(LaunchActivity_ViewBinding binding, LaunchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
