/*
 * Connects `AuthSubmitActivity` to its layout. The constructor fills the activity's ten display
 * fields by id and type. It then attaches a separate listener object to each of the six clickable
 * views, keeping those views so they can be released. Two of those views are also assigned to
 * activity fields. `unbind` clears every field and listener and refuses a second call.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class AuthSubmitActivity_ViewBinding implements Unbinder {
	private AuthSubmitActivity activity;
	private View goAuthView;
	private View viewVideoView;
	private View backView;
	private View editCommentView;
	private View editRemarkView;
	private View callView;

	@UiThread
	public AuthSubmitActivity_ViewBinding(AuthSubmitActivity target, View source) {
		this.activity = target;
		target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
		target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
		target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
		target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
		target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
		target.mSignOk = Utils.findRequiredViewAsType(source, R.id.signOk, "field 'mSignOk'", TextView.class);
		target.mUploadVideo = Utils.findRequiredViewAsType(source, R.id.uploadVideo, "field 'mUploadVideo'", TextView.class);
		target.mVideoOk = Utils.findRequiredViewAsType(source, R.id.videoOk, "field 'mVideoOk'", TextView.class);
		target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
		target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
		// `goAuth` and `viewVideo` are both a click target and a field, so each is found once as a
		// plain `View` for the listener and then cast to `TextView` for the activity field.
		this.goAuthView = Utils.findRequiredView(source, R.id.goAuth, "field 'mGoAuth' and method 'onClick'");
		target.mGoAuth = Utils.castView(goAuthView, R.id.goAuth, "field 'mGoAuth'", TextView.class);
		// Each of the six clickable views gets its own listener instance, built with this binding
		// and the target activity.
		goAuthView.setOnClickListener(new AuthSubmitClickListenerOne(this, target));
		this.viewVideoView = Utils.findRequiredView(source, R.id.viewVideo, "field 'mViewVideo' and method 'onClick'");
		target.mViewVideo = Utils.castView(viewVideoView, R.id.viewVideo, "field 'mViewVideo'", TextView.class);
		viewVideoView.setOnClickListener(new AuthSubmitClickListenerTwo(this, target));
		// Back, edit-comment, edit-remark and call have no matching activity field, so only the
		// binding keeps a reference to them for `unbind`.
		this.backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		backView.setOnClickListener(new AuthSubmitClickListenerThree(this, target));
		this.editCommentView = Utils.findRequiredView(source, R.id.editComment, "method 'onClick'");
		editCommentView.setOnClickListener(new AuthSubmitClickListenerFour(this, target));
		this.editRemarkView = Utils.findRequiredView(source, R.id.editRemark, "method 'onClick'");
		editRemarkView.setOnClickListener(new AuthSubmitClickListenerFive(this, target));
		this.callView = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
		callView.setOnClickListener(new AuthSubmitClickListenerSix(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		AuthSubmitActivity target = this.activity;
		// A null `activity` means `unbind` already ran, so the method throws rather than clearing
		// fields a second time.
		if (null == target) {
		    throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		// Every view field set in the constructor is set back to null here, so the activity keeps
		// no views once the binding is released.
		target.mHeader = null;
		target.mName = null;
		target.mIntro = null;
		target.mStatus = null;
		target.mSign = null;
		target.mSignOk = null;
		target.mUploadVideo = null;
		target.mVideoOk = null;
		target.mComment = null;
		target.mRemark = null;
		target.mGoAuth = null;
		target.mViewVideo = null;
		// Each listener is removed before its view reference is dropped, so the views no longer
		// hold listeners that refer back to this binding and the activity.
		this.goAuthView.setOnClickListener(null);
		this.goAuthView = null;
		this.viewVideoView.setOnClickListener(null);
		this.viewVideoView = null;
		this.backView.setOnClickListener(null);
		this.backView = null;
		this.editCommentView.setOnClickListener(null);
		this.editCommentView = null;
		this.editRemarkView.setOnClickListener(null);
		this.editRemarkView = null;
		this.callView.setOnClickListener(null);
		this.callView = null;
	}
}
