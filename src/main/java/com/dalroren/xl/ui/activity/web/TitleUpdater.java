/*
 * Shows each title the page reports in the top bar and keeps it as pageTitle for the share dialog.
 */
package com.dalroren.xl.ui.activity.web;

class TitleUpdater implements HsWebView.TitleListener {

	final WebViewActivity activity;

	TitleUpdater(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTitleReceived(HsWebView webView, String title) {
		activity.titleView.setText(title);
		activity.pageTitle = title;
	}



}
