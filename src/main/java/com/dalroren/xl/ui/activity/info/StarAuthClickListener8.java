/*
 * Forwards debounced clicks on a bound StarAuthActivity view to the activity's onClick, which
 * receives the view and picks the action for it.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthClickListener8 extends DebouncingOnClickListener {
  final /* synthetic */ StarAuthActivity_ViewBinding binding;
  final /* synthetic */ StarAuthActivity activity;

  StarAuthClickListener8(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
