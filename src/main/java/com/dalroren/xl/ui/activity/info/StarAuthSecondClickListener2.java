/*
 * Serves as a debounced click bridge for StarAuthActivity: the clicked view is passed to onClick,
 * where the activity decides the response, and repeat taps in quick succession are ignored.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarAuthSecondClickListener2 extends DebouncingOnClickListener {
  final /* synthetic */ StarAuthActivity_ViewBinding binding;
  final /* synthetic */ StarAuthActivity activity;

  StarAuthSecondClickListener2(StarAuthActivity_ViewBinding binding, StarAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
