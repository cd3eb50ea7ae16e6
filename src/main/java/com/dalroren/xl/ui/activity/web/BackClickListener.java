/*
 * Routes a tap on the top bar's back button to the activity's normal back handling.
 */
package com.dalroren.xl.ui.activity.web;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final WebViewActivity activity;

	BackClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
