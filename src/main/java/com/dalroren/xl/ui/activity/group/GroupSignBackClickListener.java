/*
 * Debounced listener on the back control of GroupSignActivity. doClick hands the view to the
 * activity's onClick, whose switch on the view id calls onBackPressed.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSignBackClickListener extends DebouncingOnClickListener {
  final GroupSignActivity_ViewBinding binding;
  final GroupSignActivity activity;

  GroupSignBackClickListener(GroupSignActivity_ViewBinding binding,
      GroupSignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
