/*
 * Debounced listener on the starManager control. doClick passes the view to
 * GroupSignActivity.onClick, whose switch on the view id opens StarManagerActivity.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSignStarManagerClickListener extends DebouncingOnClickListener {
  final GroupSignActivity_ViewBinding binding;
  final GroupSignActivity activity;

  GroupSignStarManagerClickListener(GroupSignActivity_ViewBinding binding,
      GroupSignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
