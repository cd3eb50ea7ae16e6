/*
 * Upload-screen click listener that gives the clicked view to the activity's onClick whenever
 * ButterKnife's debouncing base class lets the click pass.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMsgClickListener4 extends DebouncingOnClickListener {
  final UploadMsgVideoActivity_ViewBinding binding;

  final UploadMsgVideoActivity activity;

  UploadMsgClickListener4(UploadMsgVideoActivity_ViewBinding binding, UploadMsgVideoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
