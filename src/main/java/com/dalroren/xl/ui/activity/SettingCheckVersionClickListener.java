/*
 * Debounced handler for the version-check row; SettingActivity.onClick then shows loading and
 * queries the server for a newer version.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCheckVersionClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingCheckVersionClickListener(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
