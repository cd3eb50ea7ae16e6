/*
 * Routes taps from a bound WorkInfoActivity view through ButterKnife's debouncing to the
 * activity's shared onClick handler, along with the tapped view.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoClickListener extends DebouncingOnClickListener {
  final /* synthetic */ WorkInfoActivity_ViewBinding binding;
  final /* synthetic */ WorkInfoActivity activity;

  WorkInfoClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
