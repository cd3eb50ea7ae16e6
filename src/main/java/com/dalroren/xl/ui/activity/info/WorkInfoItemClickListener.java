/*
 * Sends a debounced click on a bound WorkInfoActivity view to the activity's onClick; rapid repeat
 * taps are dropped by the base class before reaching it.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoItemClickListener extends DebouncingOnClickListener {
  final /* synthetic */ WorkInfoActivity_ViewBinding binding;
  final /* synthetic */ WorkInfoActivity activity;

  WorkInfoItemClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
