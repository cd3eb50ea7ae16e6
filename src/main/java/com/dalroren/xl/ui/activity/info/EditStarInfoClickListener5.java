/*
 * Forwards debounced clicks on an EditStarInfoActivity view to the activity's onClick, passing the
 * clicked view along.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditStarInfoClickListener5 extends DebouncingOnClickListener {
  final EditStarInfoActivity_ViewBinding binding;
  final EditStarInfoActivity activity;
  EditStarInfoClickListener5(EditStarInfoActivity_ViewBinding binding,
      EditStarInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after ButterKnife's base class lets the click through its repeat-click filter.
    activity.onClick(view);
  }
}
