/*
 * Dialog cancel listener that keeps a BaseActivity reference, but its onCancel has an empty body,
 * so cancelling adds no work.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

class BaseActivityCancelListener implements DialogInterface.OnCancelListener {
  final BaseActivity activity;

  BaseActivityCancelListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }
}
