/*
 * Forwards a debounced click from a view bound for EditUserInfoActivity to that activity's
 * onClick, passing the clicked view so the activity can branch on it.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoButtonClickListener extends DebouncingOnClickListener {
  final /* synthetic */ EditUserInfoActivity_ViewBinding binding;
  final /* synthetic */ EditUserInfoActivity activity;

  EditUserInfoButtonClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
