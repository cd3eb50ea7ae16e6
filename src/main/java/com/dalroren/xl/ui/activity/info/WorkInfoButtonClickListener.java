/*
 * Forwards debounced clicks on a bound WorkInfoActivity view to the activity's onClick, passing
 * the view so the activity can tell which control was tapped.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoButtonClickListener extends DebouncingOnClickListener {
  final /* synthetic */ WorkInfoActivity_ViewBinding binding;
  final /* synthetic */ WorkInfoActivity activity;

  WorkInfoButtonClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
