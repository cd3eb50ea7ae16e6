/*
 * Debounced click listener for GroupDetailActivity. doClick hands the view on to the shared
 * onClick(View), so the view identifies which control was pressed.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailClickListenerThree extends DebouncingOnClickListener {
  final GroupDetailActivity_ViewBinding binding;
  final GroupDetailActivity activity;

  GroupDetailClickListenerThree(GroupDetailActivity_ViewBinding binding,
      GroupDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
