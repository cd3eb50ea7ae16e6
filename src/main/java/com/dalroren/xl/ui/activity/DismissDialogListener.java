/*
 * Dialog button handler that only dismisses its own dialog and leaves the activity untouched.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	private final SettingActivity activity;

	DismissDialogListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
