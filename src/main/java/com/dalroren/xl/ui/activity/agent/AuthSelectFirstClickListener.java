/*
 * Sends clicks from the first bound view of AuthSelectActivity to its shared onClick, passing the
 * view. ButterKnife's base class ignores repeat clicks that come in quick succession.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthSelectFirstClickListener extends DebouncingOnClickListener {
  final AuthSelectActivity_ViewBinding binding;

  final AuthSelectActivity activity;

  AuthSelectFirstClickListener(AuthSelectActivity_ViewBinding binding, AuthSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
