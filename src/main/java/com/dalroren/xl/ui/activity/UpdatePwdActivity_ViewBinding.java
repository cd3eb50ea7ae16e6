/*
 * Generated-style ButterKnife binder for UpdatePwdActivity. Its constructor fills the activity's
 * three input fields and sets debounced click listeners on the back and submit views. unbind
 * clears those fields and listeners, and a second unbind throws.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three inputs.
    target.mOldEdit = Utils.findRequiredViewAsType(source, R.id.oldEdit, "field 'mOldEdit'", AppCompatEditText.class);
    target.mNewEdit = Utils.findRequiredViewAsType(source, R.id.newEdit, "field 'mNewEdit'", EditText.class);
    target.mAgainEdit = Utils.findRequiredViewAsType(source, R.id.againEdit, "field 'mAgainEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The back and submit views get separate listeners, and both call target.onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new UpdatePwdFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new UpdatePwdSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is nulled on the first unbind, so this check makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldEdit = null;
    target.mNewEdit = null;
    target.mAgainEdit = null;

    // Clearing the listeners drops their references to the activity, so the views no longer hold
    // onto it.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
