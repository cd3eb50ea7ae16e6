/*
 * Debounced click handler from the CommentActivity binding that passes the clicked view to
 * CommentActivity.onClick(View).
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListenerOne extends DebouncingOnClickListener {
  final CommentActivity_ViewBinding binding;
  final CommentActivity activity;

  CommentClickListenerOne(CommentActivity_ViewBinding binding, CommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Taps made before this click has been handled are dropped by the debouncing base class.
    activity.onClick(view);
  }
}
