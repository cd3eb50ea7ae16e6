/*
 * Confirm handler for the update dialog. It opens the version's url with an ACTION_VIEW intent
 * unless IntentSourceChecker blocks it, then ends the process if the update is mandatory.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;

class HomeActivityUpdateConfirmListener implements DialogInterface.OnClickListener {
  final HomeActivity activity;

  final VersionModel model;

  HomeActivityUpdateConfirmListener(HomeActivity activity1, VersionModel versionModel) {
  this.activity=activity1;
  this.model=versionModel;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (!IntentSourceChecker.isBlocked()) {
        Uri uri = Uri.parse(model.url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
    // The check runs whether or not the link was opened, so a mandatory update always ends the app
    // after confirming.
    if (model.status == UpdateType.UPDATE_MUST) {
        System.exit(0);
    }
  }
}
