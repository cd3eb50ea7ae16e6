/*
 * Passes each click that ButterKnife's debouncing base class lets through to
 * FindPwdActivity.onClick with the clicked view, so the activity picks the action by view.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdClickListenerOne extends DebouncingOnClickListener {
  final FindPwdActivity_ViewBinding binding;

  final FindPwdActivity activity;

  FindPwdClickListenerOne(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);

  }
}
