/*
 * Forwards debounced clicks on a StarVideoActivity view to the activity's onClick, passing the
 * clicked view.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarVideoClickListener3 extends DebouncingOnClickListener {
  final StarVideoActivity_ViewBinding binding;
  final StarVideoActivity activity;
  StarVideoClickListener3(StarVideoActivity_ViewBinding binding, StarVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after ButterKnife's base class lets the click through its repeat-click filter.
    activity.onClick(view);
  }
}
