/*
 * Update dialog button handler that opens the version model's URL through a view intent, so the
 * system picks the app that handles the link.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;

class UpdateClickListener implements DialogInterface.OnClickListener {
	private final SettingActivity activity;
	private final VersionModel model;

	UpdateClickListener(SettingActivity activity, VersionModel model) {
		this.activity = activity;
		this.model = model;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse(model.url);
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		activity.startActivity(intent);
		// For UPDATE_MUST the whole process exits right after the intent is sent, instead of
		// returning to the dialog.
		if (model.status == UpdateType.UPDATE_MUST) {
			System.exit(0);
		}
	}
}
