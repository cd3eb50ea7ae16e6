/*
 * Connects `AuthActivity` to its layout. The constructor looks up the tab layout and the pager by
 * id, assigns them to the activity's fields, and attaches a click listener to the back view.
 * `unbind` undoes all of this and may run only once per binding.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;

public class AuthActivity_ViewBinding implements Unbinder {
	private AuthActivity activity;
	private View backView;

	@UiThread
	public AuthActivity_ViewBinding(AuthActivity target, View source) {
		this.activity = target;
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLay, "field 'mTabLayout'", XTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
		this.backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		backView.setOnClickListener(new AuthActivityClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		AuthActivity target = this.activity;
		// A cleared `activity` reference marks an earlier `unbind`, so a second call fails fast
		// instead of touching released views.
		if (null == target) {
		    throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		target.mTabLayout = null;
		target.mViewPager = null;
		// The listener is detached before the view reference is dropped, so the back view no
		// longer holds a listener that refers to this binding and the activity.
		this.backView.setOnClickListener(null);
		this.backView = null;
	}
}
