/*
 * ButterKnife's DebouncingOnClickListener drops further clicks until the main thread posts again,
 * so a burst of rapid taps on the bound view reaches AddWxActivity.onClick once.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddWxFirstClickListener extends DebouncingOnClickListener {
  final AddWxActivity_ViewBinding binding;

  final AddWxActivity activity;

  AddWxFirstClickListener(AddWxActivity_ViewBinding binding, AddWxActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
