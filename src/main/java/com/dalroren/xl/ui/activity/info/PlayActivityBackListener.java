/*
 * Makes the bound view act like the system back key by calling the activity's onBackPressed.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class PlayActivityBackListener implements View.OnClickListener {
  final /* synthetic */ PlayActivity activity;

  PlayActivityBackListener(PlayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onBackPressed();
  }
}
