/*
 * Screen that shows one web page in an HsWebView under a top bar with back, title and an optional
 * share button. Callers start it through open with url, title and, in one overload, share_able
 * extras. onCreate builds the views and loads the page only when the URL is non-empty. After that,
 * helper classes drive the screen through its package-visible fields. ActivityWebListener and
 * TitleUpdater update progress, error state and title, and the error page retries through
 * hideErrorPage. tel: links go through handleTelUrl to a call sheet and on to callPhone.
 */
package com.dalroren.xl.ui.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.thirdparty.share.ShareHelper;
import com.dalroren.xl.thirdparty.share.ShareModel;
import com.dalroren.xl.ui.activity.BaseActivity;

import java.lang.ref.WeakReference;

public class WebViewActivity extends BaseActivity {
	String pageTitle;
	RelativeLayout errorPage;//错误提示页
	HsWebView webView;
	TextView titleView;
	ProgressBar progressBar;//进度条
	boolean errorShown = false;
	boolean pageLoaded;
	String currentUrl;
	private String title;
	private String url;
	private boolean pendingReload;
	private ImageButton backButton;
	private ImageView shareButton;
	private boolean shareable = false;//是否可分享

	private HsWebView.WebViewListener webListener = new ActivityWebListener(this);

	/**
	 * @param context
	 * @param url     地址
	 * @param title   标题
	 */
	public static void open(final Activity context, String url, String title) {
		Intent intent = new Intent();
		intent.setClass(context, WebViewActivity.class);
		intent.putExtra("url", url);
		// A null title is stored as an empty string, so onCreate reads a non-null title from every
		// open overload.
		intent.putExtra("title", title == null ? "" : title);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void open(Context context, String url, String title) {
		Intent intent = new Intent();
		intent.setClass(context, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title == null ? "" : title);
		// FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * @param context
	 * @param url          地址
	 * @param title        标题
	 * @param shareAble 是否可分享
	 */
	public static void open(Context context, String url, String title,
							boolean shareAble) {
		Intent intent = new Intent();
		intent.setClass(context, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title == null ? "" : title);
		// Only this overload sets share_able; the other two leave onCreate's default of false.
		intent.putExtra("share_able", shareAble);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	/**
	 * Goes through this class's startActivity override, so the dialer also opens with the slide
	 * transition.
	 */
	public void callPhone(String phone) {
		// Intent.ACTION_CALL(直接拨打);Intent.ACTION_DIAL(只会跳转到拨号界面)
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phone);
		intent.setData(data);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		StatusBarUtils.setStatusBarColor(this,getResources().getColor(R.color.white));
		title = getIntent().getStringExtra("title");
		url = getIntent().getStringExtra("url");
		shareable = getIntent().getBooleanExtra("share_able", false);
		if (!TextUtils.isEmpty(url)) {
			if (!url.contains("http")) {
				url = "http://" + url;
			}
			initViews();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (pendingReload) {
			pendingReload = false;
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.activity_right_in,
				R.anim.activity_left_out);
	}

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.web_topBar_left_btn);
		backButton.setOnClickListener(new BackClickListener(this));
		titleView = (TextView) findViewById(R.id.web_topBar_title);
		titleView.setText(title);
		webView = (HsWebView) findViewById(R.id.topicHtmlView);
		progressBar = (ProgressBar) findViewById(R.id.webViewProgressBar);
		errorPage = (RelativeLayout) findViewById(R.id.webErrorPage);
		errorPage.setOnClickListener(new RetryClickListener(this));
		// Set only after progressBar and errorPage are found, because ActivityWebListener writes
		// to both.
		webView.setListener(webListener);
		webView.setTitleListener(new TitleUpdater(this));

		shareButton = (ImageView) findViewById(R.id.web_topBar_right_share);
		shareButton.setOnClickListener(view -> {
			ShareModel model = new ShareModel();
			// pageTitle comes from TitleUpdater, and the fixed text is used until a title arrives.
			// The shared link is the opening url, not currentUrl, so pages followed later aren't
			// what gets shared.
			model.title = TextUtils.isEmpty(pageTitle) ? "分享给你一个好东西,快来看看" : pageTitle;
			model.description = "掌上跑组,如此简单";
			model.imageResId = R.drawable.icon_share;
			model.url = url;
			ShareHelper.showShareDialog(new WeakReference<>(this), model);
		});
		shareButton.setVisibility(shareable ? View.VISIBLE : View.GONE);

		// Starts at the opening url; ActivityWebListener replaces it on each intercepted
		// navigation.
		currentUrl = url;
		webView.loadUrl(this.url);
		Log.e("url", url);
	}

	/**
	 * RetryClickListener calls this before reloading. Clearing errorShown lets onPageFinished show
	 * the web view again.
	 */
	final void hideErrorPage() {
		errorPage.setVisibility(View.GONE);
		errorShown = false;
	}

	/**
	 * 处理线上地址拨打
	 *
	 * @return true表明已处理
	 */
	final boolean handleTelUrl(String url) {
		// Any URL containing "tel:" counts as a phone link. The number is the text between the
		// first and second colon, so "tel:12345" gives "12345".
		if (url.contains("tel:")) {
			final String number = url.split(":")[1];
			// The sheet has a call row at position 0 and a cancel row at 1; DialItemClickListener
			// acts only on row 0.
			ActionSheetDialog.show(this, "",
					new String[]{"呼叫" + number, getString(R.string.cancel)},
					new DialItemClickListener(this, number));
			return true;
		} else {
			return false;
		}
	}

}
