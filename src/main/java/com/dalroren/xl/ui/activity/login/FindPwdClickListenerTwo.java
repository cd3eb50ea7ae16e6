/*
 * Routes debounced clicks to FindPwdActivity.onClick, passing the clicked view as is; both
 * references it holds are fixed when it is constructed.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdClickListenerTwo extends DebouncingOnClickListener {
  final FindPwdActivity_ViewBinding binding;

  final FindPwdActivity activity;

  FindPwdClickListenerTwo(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);

  }
}
