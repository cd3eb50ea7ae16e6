/*
 * Dialog positive-button handler that starts SettingActivity's log-off request.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

class SettingActivityConfirmListener implements DialogInterface.OnClickListener {
  final SettingActivity activity;

  SettingActivityConfirmListener(SettingActivity settingActivity) {
    this.activity=settingActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.requestLogOff();
  }
}
