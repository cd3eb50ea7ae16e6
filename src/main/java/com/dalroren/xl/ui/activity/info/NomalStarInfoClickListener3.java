/*
 * Sends clicks from a bound NomalStarInfoActivity view to the activity's shared onClick handler,
 * which receives the view to tell which control fired; repeat taps are debounced first.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NomalStarInfoClickListener3 extends DebouncingOnClickListener {
  final /* synthetic */ NomalStarInfoActivity_ViewBinding binding;
  final /* synthetic */ NomalStarInfoActivity activity;

  NomalStarInfoClickListener3(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
