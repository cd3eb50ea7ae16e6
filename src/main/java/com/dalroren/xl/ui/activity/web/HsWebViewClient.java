/*
 * Forwards page start, finish and error events to the HsWebView's listener when one is set, and
 * takes over every link navigation.
 */
package com.dalroren.xl.ui.activity.web;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HsWebViewClient extends WebViewClient {

	final HsWebView webView;

	HsWebViewClient(HsWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (webView.listener != null) webView.listener.onPageFinished(webView);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (webView.listener != null) webView.listener.onPageStarted(webView);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (webView.listener != null)
			webView.listener.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// With no listener the URL is loaded here; with one, a true from shouldOverrideUrl, such
		// as for a tel: link, skips the load. Returning true keeps WebView from loading it on its
		// own.
		if (webView.listener != null ? !webView.listener.shouldOverrideUrl(webView, url) : true) {
			view.loadUrl(url);
			Log.e("url", url);
		}
		return true;
	}
}
