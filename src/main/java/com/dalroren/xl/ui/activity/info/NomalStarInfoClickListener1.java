/*
 * Forwards debounced clicks on a NomalStarInfoActivity view to the activity's onClick, passing the
 * clicked view along.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NomalStarInfoClickListener1 extends DebouncingOnClickListener {
  final NomalStarInfoActivity_ViewBinding binding;
  final NomalStarInfoActivity activity;
  NomalStarInfoClickListener1(NomalStarInfoActivity_ViewBinding binding,
      NomalStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after ButterKnife's base class lets the click through its repeat-click filter.
    activity.onClick(view);
  }
}
