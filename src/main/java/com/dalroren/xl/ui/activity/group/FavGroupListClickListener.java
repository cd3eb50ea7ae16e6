/*
 * Click listener held with FavGroupListActivity_ViewBinding. The debouncing base class filters
 * rapid repeat clicks, and doClick forwards each accepted click to the activity's no-argument
 * onClick.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavGroupListClickListener extends DebouncingOnClickListener {
  final FavGroupListActivity_ViewBinding binding;
  final FavGroupListActivity activity;

  FavGroupListClickListener(FavGroupListActivity_ViewBinding binding,
      FavGroupListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
