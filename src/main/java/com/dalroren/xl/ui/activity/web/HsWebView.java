/*
 * WebView subclass that installs its own chrome client, page client and download listener at
 * construction. The two clients read the listener fields directly. Page, progress, title and error
 * events therefore reach whatever WebViewListener and TitleListener the setters store later. A
 * listener set mid-load only sees events raised afterwards. The view also reloads on some width
 * changes and reports touch downs and tap-like releases to an optional touch listener.
 */
package com.dalroren.xl.ui.activity.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HsWebView extends WebView {

	WebViewListener listener;
	TitleListener titleListener;
	private WebChromeClient chromeClient = new HsWebChromeClient(this);
	private WebViewClient webViewClient = new HsWebViewClient(this);
	Context context;
	private int downX, downY;
	private OnTouchListener touchDownListener;

	public HsWebView(Context context) {
		super(context);
		this.context = context;
		initSettings();
	}

	public HsWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initSettings();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// 监听webview尺寸变化，重新加载url
		super.onSizeChanged(w, h, oldw, oldh);
		// Reloads only when a known width (old and new both above zero) changes to one narrower
		// than the height. For example, 1080x1920 after a width of 1920 reloads. The first layout
		// (oldw 0) and changes to a wider-than-tall size don't reload.
		if (w > 0 && oldw > 0) {
			if (w != oldw) {
				if (w < h) {
					reload();
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 监听按下及点击事件并回调
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The touch listener gets every down event. It gets the up event only when the finger
			// moved under 10 px on both axes. For example, down at (100,200) and up at (108,195)
			// counts, but up at (112,200) doesn't.
			if (touchDownListener != null) touchDownListener.onTouch(this, event);
			downX = (int) event.getX();
			downY = (int) event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) {
				if (touchDownListener != null) touchDownListener.onTouch(this, event);
			}
		}
		// The event is still passed to WebView, so the touch listener can't consume it or stop
		// scrolling.
		return super.onTouchEvent(event);
	}

	public void setListener(WebViewListener listener) {
		this.listener = listener;
	}

	public void setTitleListener(TitleListener listener) {
		this.titleListener = listener;
	}

	public void setTouchDownListener(OnTouchListener touchDownListener) {
		this.touchDownListener = touchDownListener;
	}

	/**
	 * 初始化设置
	 */
	private void initSettings() {
		// Both clients come from field initializers, which run before the constructor body, so
		// they already exist when initSettings installs them.
		setWebChromeClient(chromeClient);
		setWebViewClient(webViewClient);
		setDownloadListener(new HsDownloadListener(this));
		getSettings().setBuiltInZoomControls(true);
		getSettings().setSupportZoom(true);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);
		getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		//webview滚动条不占空间，悬浮显示
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		getSettings().setUseWideViewPort(true);
		getSettings().setLoadWithOverviewMode(true);
	}

	public interface WebViewListener {
		void onProgressChanged(WebView webView, int i);

		void onPageStarted(WebView webView);

		void onPageFinished(WebView webView);

		void onReceivedError(WebView webView, int errorCode, String description,

							 String failingUrl);

		boolean shouldOverrideUrl(WebView webView, String url);

		void onDownloadStart(String url, String userAgent,
							 String contentDisposition, String mimetype,
							 long contentLength);
	}

	public interface TitleListener {
		void onTitleReceived(HsWebView webView, String title);
	}
}
