/*
 * Counts down the launch ad, updating the skip label with the remaining seconds on each tick and
 * sending the launch screen home when time runs out.
 */
package com.dalroren.xl.ui.activity.login;

import android.os.CountDownTimer;

class AdSkipCountdownTimer extends CountDownTimer {
    final LaunchActivity activity;

    AdSkipCountdownTimer(LaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.skipToHome();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so adding 1 rounds the count up. For example, 4300 ms
        // left gives 4300/1000 = 4, plus 1, so the label reads "5 跳过" rather than 4.
        activity.mIgnoreAd.setText((millisUntilFinished / 1000 + 1) + " 跳过");
    }
}
