/*
 * Passes each click that ButterKnife's debouncing base class lets through to
 * BindPhoneActivity.onClick, with the clicked view unchanged, so the activity decides what to do.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListenerOne extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity activity;

  BindPhoneClickListenerOne(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);

  }
}
