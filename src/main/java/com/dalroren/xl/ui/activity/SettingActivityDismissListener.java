/*
 * Dialog button handler that only dismisses the dialog it belongs to, changing nothing in
 * SettingActivity.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

class SettingActivityDismissListener implements DialogInterface.OnClickListener {
  final SettingActivity activity;

  SettingActivityDismissListener(SettingActivity settingActivity) {
  this.activity=settingActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
