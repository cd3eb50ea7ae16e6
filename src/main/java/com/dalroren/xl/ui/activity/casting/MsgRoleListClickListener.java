/*
 * Forwards a debounced click from MsgRoleListActivity's bound view to the activity's no-argument
 * onClick, so quick repeated taps run it only once.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgRoleListClickListener extends DebouncingOnClickListener {
  final MsgRoleListActivity_ViewBinding binding;
  final MsgRoleListActivity activity;

  MsgRoleListClickListener(MsgRoleListActivity_ViewBinding binding, MsgRoleListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
