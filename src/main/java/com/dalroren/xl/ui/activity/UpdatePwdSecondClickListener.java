/*
 * Another debounced click handler for UpdatePwdActivity that forwards each accepted tap to its
 * onClick, where the view id decides the action.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdSecondClickListener extends DebouncingOnClickListener {
  final UpdatePwdActivity_ViewBinding binding;

  final UpdatePwdActivity activity;

  UpdatePwdSecondClickListener(UpdatePwdActivity_ViewBinding binding,
      UpdatePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
