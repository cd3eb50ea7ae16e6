/*
 * Closes PlayActivity with a fade; overridePendingTransition is called after finish so the fade
 * applies to this exit.
 */
package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.R;

class PlayActivityExitRunnable implements Runnable {
  final /* synthetic */ PlayActivity activity;

  PlayActivityExitRunnable(PlayActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.finish();
    activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
  }
}
