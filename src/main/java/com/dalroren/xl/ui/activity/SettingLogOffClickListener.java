/*
 * Debounced handler for the account-removal row; SettingActivity.onClick opens the confirmation
 * sheet before any request is sent.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogOffClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingLogOffClickListener(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
