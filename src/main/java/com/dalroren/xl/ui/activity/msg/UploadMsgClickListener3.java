/*
 * Passes a debounced click on an upload-screen view to UploadMsgVideoActivity.onClick, including
 * the view so the shared handler receives the clicked view.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMsgClickListener3 extends DebouncingOnClickListener {
  final UploadMsgVideoActivity_ViewBinding binding;

  final UploadMsgVideoActivity activity;

  UploadMsgClickListener3(UploadMsgVideoActivity_ViewBinding binding, UploadMsgVideoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
