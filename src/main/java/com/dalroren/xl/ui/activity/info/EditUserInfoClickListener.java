/*
 * Routes clicks on a bound EditUserInfoActivity view to the activity's onClick; the ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick is reached.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoClickListener extends DebouncingOnClickListener {
  final /* synthetic */ EditUserInfoActivity_ViewBinding binding;
  final /* synthetic */ EditUserInfoActivity activity;

  EditUserInfoClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
