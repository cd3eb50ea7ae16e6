/*
 * Handles picks in the call sheet built by handleTelUrl: row 0 is the call entry and dials the
 * stored number, and the cancel row does nothing.
 */
package com.dalroren.xl.ui.activity.web;

import android.view.View;
import android.widget.AdapterView;

class DialItemClickListener implements AdapterView.OnItemClickListener {

	final WebViewActivity activity;
	final String url;

	DialItemClickListener(WebViewActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			activity.callPhone(url);
		}
	}
}
