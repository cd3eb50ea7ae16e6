/*
 * Connects `CommentActivity` to its layout. The constructor assigns the comment edit field by id
 * and type, and attaches one listener to the back view and another to the submit view. `unbind`
 * clears the field and both listeners and may run only once.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class CommentActivity_ViewBinding implements Unbinder {
	private CommentActivity activity;
	private View backView;
	private View submitView;

	@UiThread
	public CommentActivity_ViewBinding(CommentActivity target, View source) {
		this.activity = target;
		target.mMsgEdit = Utils.findRequiredViewAsType(source, R.id.msgEdit, "field 'mMsgEdit'", AppCompatEditText.class);
		this.backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		backView.setOnClickListener(new CommentClickListenerOne(this, target));
		this.submitView = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
		submitView.setOnClickListener(new CommentClickListenerTwo(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		CommentActivity target = this.activity;
		// A null `activity` marks a binding that was already released, so the repeated call
		// throws.
		if (null == target) {
		    throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		target.mMsgEdit = null;
		// Both listeners are detached before their views are dropped, so neither view keeps a
		// reference to this binding or the activity.
		this.backView.setOnClickListener(null);
		this.backView = null;
		this.submitView.setOnClickListener(null);
		this.submitView = null;
	}
}
