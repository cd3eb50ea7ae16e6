/*
 * Click listener for the message video upload screen that hands the clicked view to
 * UploadMsgVideoActivity.onClick after ButterKnife's debouncing base class accepts the click.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMsgClickListener1 extends DebouncingOnClickListener {
  final UploadMsgVideoActivity_ViewBinding binding;

  final UploadMsgVideoActivity activity;

  UploadMsgClickListener1(UploadMsgVideoActivity_ViewBinding binding, UploadMsgVideoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
