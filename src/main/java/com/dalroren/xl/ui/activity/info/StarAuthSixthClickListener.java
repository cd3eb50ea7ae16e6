/*
 * Hands clicks from a bound StarAuthActivity view, after ButterKnife debouncing, to the activity's
 * onClick so the shared handler can act on whichever view fired.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthSixthClickListener extends DebouncingOnClickListener {
  final /* synthetic */ StarAuthActivity_ViewBinding binding;
  final /* synthetic */ StarAuthActivity activity;

  StarAuthSixthClickListener(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
