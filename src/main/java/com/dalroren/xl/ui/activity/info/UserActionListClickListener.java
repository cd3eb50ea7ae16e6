/*
 * Triggers UserActionListActivity's no-argument onClick on a debounced tap; the clicked view is
 * not passed, so any view wired to this listener causes the same action.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserActionListClickListener extends DebouncingOnClickListener {
  final /* synthetic */ UserActionListActivity_ViewBinding binding;
  final /* synthetic */ UserActionListActivity activity;

  UserActionListClickListener(UserActionListActivity_ViewBinding binding, UserActionListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick();
  }
}
