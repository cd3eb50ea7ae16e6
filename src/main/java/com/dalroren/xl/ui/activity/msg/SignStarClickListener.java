/*
 * Click listener for the sign-star screen that passes the clicked view to SignStarActivity.onClick
 * once ButterKnife's debouncing base class accepts the click.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignStarClickListener extends DebouncingOnClickListener {
  final SignStarActivity_ViewBinding binding;

  final SignStarActivity activity;

  SignStarClickListener(SignStarActivity_ViewBinding binding, SignStarActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
