/*
 * Login-screen click listener that hands the clicked view to LoginActivity.onClick whenever
 * ButterKnife's debouncing base class lets the click through.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener3 extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginClickListener3(LoginActivity_ViewBinding binding, LoginActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
