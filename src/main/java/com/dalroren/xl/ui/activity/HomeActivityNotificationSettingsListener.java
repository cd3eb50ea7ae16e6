/*
 * Dialog button handler that opens this app's system notification settings through JPushInterface,
 * using HomeActivity as the context.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

import cn.jpush.android.api.JPushInterface;

class HomeActivityNotificationSettingsListener implements DialogInterface.OnClickListener {
  final HomeActivity activity;

  HomeActivityNotificationSettingsListener(HomeActivity activity1) {
  activity=activity1;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    JPushInterface.goToAppNotificationSettings(activity);
  }
}
