/*
 * Sends debounced clicks to EditUserInfoActivity.onClick with the tapped view; the activity, not
 * this listener, decides what each view's click does, so several listeners can share that handler.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoSecondClickListener extends DebouncingOnClickListener {
  final /* synthetic */ EditUserInfoActivity_ViewBinding binding;
  final /* synthetic */ EditUserInfoActivity activity;

  EditUserInfoSecondClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
