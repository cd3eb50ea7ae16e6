/*
 * Click listener that hands each click to the find-password screen's onClick, passing the clicked
 * view, once ButterKnife's debouncing base class has let the click through.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdClickListener extends DebouncingOnClickListener {
  final FindPwdActivity_ViewBinding binding;

  final FindPwdActivity activity;

  FindPwdClickListener(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
