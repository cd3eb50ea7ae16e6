/*
 * Debounced click handler from the RemarkActivity binding that calls RemarkActivity.onClick(View)
 * with the tapped view.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemarkClickListenerOne extends DebouncingOnClickListener {
  final RemarkActivity_ViewBinding binding;
  final RemarkActivity activity;

  RemarkClickListenerOne(RemarkActivity_ViewBinding binding, RemarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap made before this click has been handled is ignored by the debouncing base class.
    activity.onClick(view);
  }
}
