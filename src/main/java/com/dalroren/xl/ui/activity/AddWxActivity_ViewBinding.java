/*
 * Connects AddWxActivity to its layout. The constructor looks up the viewLay container and the two
 * clickable views in the source view and attaches a listener to each clickable view. unbind
 * reverses this so the activity and its views can be released, and it may run only once.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class AddWxActivity_ViewBinding implements Unbinder {
	private AddWxActivity target;
	private View viewC;
	private View viewD;

	@UiThread
	public AddWxActivity_ViewBinding(AddWxActivity target, View source) {
		this.target = target;

		target.viewLay = Utils.findRequiredViewAsType(source, R.id.viewLay, "field 'viewLay'", LinearLayout.class);
		viewC = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		viewC.setOnClickListener(new AddWxFirstClickListener(this, target));
		viewD = Utils.findRequiredView(source, R.id.saveAndOpen, "method 'onClick'");
		viewD.setOnClickListener(new AddWxSecondClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		AddWxActivity target = this.target;
		// Clearing target first makes a repeated unbind throw at once instead of touching views
		// that were already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewLay = null;

		viewC.setOnClickListener(null);
		viewC = null;
		viewD.setOnClickListener(null);
		viewD = null;
	}
}
