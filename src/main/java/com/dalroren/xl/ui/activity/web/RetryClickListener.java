/*
 * A tap on the error page hides it and clears errorShown before reloading, so the next finished
 * load can show the web view again.
 */
package com.dalroren.xl.ui.activity.web;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

	final WebViewActivity activity;

	RetryClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideErrorPage();
		activity.webView.reload();
	}
}
