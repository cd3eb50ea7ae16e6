package com.dalroren.xl.ui.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A link the web view cannot show (a file to download) is handed to the system, which opens it in
 * the browser or a download app, and then to the view's WebViewListener, if one is set.
 */
class HsDownloadListener implements DownloadListener {

	final HsWebView webView;

	HsDownloadListener(HsWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (intent.resolveActivity(webView.context.getPackageManager()) != null) {
			webView.context.startActivity(intent);
		}
		if (webView.listener != null)
			webView.listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
	}
}
