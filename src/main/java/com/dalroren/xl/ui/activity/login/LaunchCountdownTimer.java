/*
 * A countdown that shows nothing per tick. When the given time elapses, it sends the launch screen
 * home through the same skipToHome call the ad timer uses.
 */
package com.dalroren.xl.ui.activity.login;

import android.os.CountDownTimer;

class LaunchCountdownTimer extends CountDownTimer {
  final LaunchActivity activity;

  LaunchCountdownTimer(LaunchActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.skipToHome();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // No-op
  }
}
