/*
 * Forwards debounced clicks on a bound NomalStarInfoActivity view to the activity's onClick with
 * the clicked view; rapid repeat taps are dropped by the base class.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NomalStarInfoButtonClickListener extends DebouncingOnClickListener {
  final /* synthetic */ NomalStarInfoActivity_ViewBinding binding;
  final /* synthetic */ NomalStarInfoActivity activity;

  NomalStarInfoButtonClickListener(NomalStarInfoActivity_ViewBinding binding, NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
