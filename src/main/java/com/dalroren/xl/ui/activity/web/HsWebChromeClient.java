/*
 * Forwards progress and title events to the HsWebView's current listeners, skipping any that is
 * null, and passes the HsWebView rather than the callback's view.
 */
package com.dalroren.xl.ui.activity.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HsWebChromeClient extends WebChromeClient {

	final HsWebView webView;

	HsWebChromeClient(HsWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (webView.listener != null) webView.listener.onProgressChanged(webView, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (webView.titleListener != null) webView.titleListener.onTitleReceived(webView, title);
	}
}
