/*
 * Forwards debounced clicks on a StarAuthActivityNew view to the activity's onClick, passing the
 * clicked view along.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthClickListener12 extends DebouncingOnClickListener {
  final StarAuthActivityNew_ViewBinding binding;
  final StarAuthActivityNew activity;
  StarAuthClickListener12(StarAuthActivityNew_ViewBinding binding, StarAuthActivityNew activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after ButterKnife's base class lets the click through its repeat-click filter.
    activity.onClick(view);
  }
}
