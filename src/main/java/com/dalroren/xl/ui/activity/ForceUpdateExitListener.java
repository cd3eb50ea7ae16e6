/*
 * Button handler for the settings update prompt: when the version model marks the update as
 * mandatory, it ends the process; otherwise the click leaves only the dialog's own dismissal.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;

class ForceUpdateExitListener implements DialogInterface.OnClickListener {
  final SettingActivity activity;

  final VersionModel model;

  ForceUpdateExitListener(SettingActivity activity, VersionModel model) {
    this.activity = activity;
    this.model = model;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (model.status == UpdateType.UPDATE_MUST) {
      System.exit(0);
    }
  }
}
