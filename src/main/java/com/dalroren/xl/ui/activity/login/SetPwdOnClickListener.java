/*
 * Debounced click listener that forwards each accepted click to SetPwdActivity.onClick, keeping
 * references to both the binding and the activity it serves.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPwdOnClickListener extends DebouncingOnClickListener {
  final SetPwdActivity_ViewBinding binding;

  final SetPwdActivity activity;

  SetPwdOnClickListener(SetPwdActivity_ViewBinding binding, SetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
