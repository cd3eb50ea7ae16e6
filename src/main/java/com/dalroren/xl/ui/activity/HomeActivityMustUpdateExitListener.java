/*
 * Dialog button handler for the update prompt. When the version's status is UPDATE_MUST it ends
 * the whole process with System.exit(0); for other statuses the click does nothing here.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;

class HomeActivityMustUpdateExitListener implements DialogInterface.OnClickListener {
  final HomeActivity activity;

  final VersionModel model;

  HomeActivityMustUpdateExitListener(HomeActivity activity1, VersionModel versionModel) {
  this.activity=activity1;
  this.model=versionModel;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (model.status == UpdateType.UPDATE_MUST) {
        System.exit(0);
    }
  }
}
