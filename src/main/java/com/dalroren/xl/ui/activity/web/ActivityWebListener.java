/*
 * Bridges HsWebView page events into WebViewActivity's shared fields and views. It clears
 * pageLoaded when a load starts and sets it when the load finishes. It mirrors progress on the bar
 * and swaps the web view for the error page when a load fails. Before the tel check, it records
 * each navigation URL it is asked about as currentUrl. The activity attaches it only in initViews,
 * after the views it touches have been found.
 */
package com.dalroren.xl.ui.activity.web;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

class ActivityWebListener implements HsWebView.WebViewListener {

	final WebViewActivity activity;

	ActivityWebListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView webView) {
		activity.pageLoaded = false;
	}

	@Override
	public void onPageFinished(WebView webView) {
		// Leaves the web view hidden while errorShown is true, so a finished load doesn't cover
		// the error page until hideErrorPage clears the flag.
		if (!activity.errorShown && activity.webView.getVisibility() == View.GONE) activity.webView.setVisibility(View.VISIBLE);
		activity.pageLoaded = true;
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimeType, long contentLength) {
		// The activity closes only when there is no page to go back to.
		if (!activity.webView.canGoBack()) activity.finish();
	}

	@Override
	public boolean shouldOverrideUrl(WebView webView, String url) {
		activity.currentUrl = url;
		// A true result tells HsWebViewClient the URL was handled, so it doesn't load it.
		return activity.handleTelUrl(activity.currentUrl);
	}

	@Override
	public void onProgressChanged(WebView webView, int progress) {
		activity.progressBar.setProgress(progress);
		if (progress >= 100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
		String failingUrl) {
		activity.errorShown = true;
		activity.progressBar.setVisibility(View.GONE);
		activity.webView.setVisibility(View.GONE);
		activity.errorPage.setVisibility(View.VISIBLE);
		Log.e("onReceivedError", "errorCode=" + errorCode + ",description=" + description);
	}
}
