/*
 * Dialog button handler that asks SettingActivity to send the logout request when the button is
 * pressed.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;

class LogoutClickListener implements DialogInterface.OnClickListener {
	private final SettingActivity activity;

	LogoutClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.requestLogOut();
	}
}
