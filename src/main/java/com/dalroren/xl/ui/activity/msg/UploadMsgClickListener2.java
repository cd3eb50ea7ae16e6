/*
 * Another upload-screen click listener. It forwards the clicked view to the activity's shared
 * onClick once the debouncing base class lets the click through.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMsgClickListener2 extends DebouncingOnClickListener {
  final UploadMsgVideoActivity_ViewBinding binding;

  final UploadMsgVideoActivity activity;

  UploadMsgClickListener2(UploadMsgVideoActivity_ViewBinding binding, UploadMsgVideoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
