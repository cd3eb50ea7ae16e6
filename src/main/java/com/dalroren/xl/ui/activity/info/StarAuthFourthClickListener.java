/*
 * Routes a debounced tap on a bound StarAuthActivity view to the activity's onClick, passing the
 * view so one handler can serve several controls.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthFourthClickListener extends DebouncingOnClickListener {
  final /* synthetic */ StarAuthActivity_ViewBinding binding;
  final /* synthetic */ StarAuthActivity activity;

  StarAuthFourthClickListener(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
