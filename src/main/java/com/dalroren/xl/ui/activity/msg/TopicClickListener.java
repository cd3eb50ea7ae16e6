/*
 * Debounced click listener for the topic screen. Unlike its siblings, it calls
 * TopicActivity.onClick with no arguments, so the clicked view is not passed on.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicClickListener extends DebouncingOnClickListener {
  final TopicActivity_ViewBinding binding;

  final TopicActivity activity;

  TopicClickListener(TopicActivity_ViewBinding binding, TopicActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
