/*
 * Lets a tap on the bound view ask PlayActivity's orientation helper to resolve the screen
 * orientation change.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

class PlayActivityClickListener implements View.OnClickListener {
  final /* synthetic */ PlayActivity activity;

  PlayActivityClickListener(PlayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.orientationUtils.resolveByClick();
  }
}
