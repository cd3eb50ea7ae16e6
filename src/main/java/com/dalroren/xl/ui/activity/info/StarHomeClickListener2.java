/*
 * Click listener made by StarHomeActivity_ViewBinding that forwards each click to
 * StarHomeActivity.onClick. ButterKnife's debouncing base drops clicks that come too close
 * together.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarHomeClickListener2 extends DebouncingOnClickListener {
  final StarHomeActivity_ViewBinding binding;
  final StarHomeActivity activity;

  StarHomeClickListener2(StarHomeActivity_ViewBinding binding, StarHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
