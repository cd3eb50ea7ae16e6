/*
 * Shows a layout that can be captured as an image. The save button renders the viewLay container
 * to a bitmap, stores it in the gallery and then opens WeChat, and the back button closes the
 * screen. Views are bound only after the content view is set.
 */
package com.dalroren.xl.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.core.util.BitmapFileUtils;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.toast.AppInstallUtil;

public class AddWxActivity extends BaseActivity {
	@BindView(R.id.viewLay)
	LinearLayout viewLay;

	public static void intentTo(Context context) {
		context.startActivity(new Intent(context, AddWxActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_wx);
		// The white color is set after setContentView, so it replaces the status bar color that
		// BaseActivity applies inside setContentView.
		StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
		ButterKnife.bind(this);
	}

	@OnClick({ R.id.back, R.id.saveAndOpen })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.saveAndOpen:
				BitmapFileUtils.saveToGallery(this, BitmapFileUtils.getViewBitmap(viewLay));
				AppInstallUtil.openWeChat();
				break;
			default:
		}
	}
}
