/*
 * Closes BaseActivity's loadingDialog only when it exists and is showing. Any exception thrown
 * while dismissing is swallowed, so running this cannot crash the caller.
 */
package com.dalroren.xl.ui.activity;

class DismissProgressRunnable implements Runnable {
  final BaseActivity activity;

  DismissProgressRunnable(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    } catch (Exception e) {
    }
  }
}
