/*
 * Passes a debounced click from MyGroupActivity's bound view to the activity's no-argument
 * onClick, so quick repeated taps run it only once.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGroupClickListener extends DebouncingOnClickListener {
  final MyGroupActivity_ViewBinding binding;
  final MyGroupActivity activity;

  MyGroupClickListener(MyGroupActivity_ViewBinding binding, MyGroupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
