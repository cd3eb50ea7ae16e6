/*
 * Binds SetPwdActivity's two password fields and routes back, submit and ignore clicks through
 * debouncing listeners to its onClick. unbind nulls both fields and removes the three listeners,
 * and throws if called a second time.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private SetPwdActivity target;

  /**
   * These view fields exist only so unbind can detach the listeners; the activity has no fields
   * for these views.
   */
  private View viewBack;

  private View viewIgnore;

  private View viewSubmit;

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'mPwdEdit'", AppCompatEditText.class);
    target.mNewEdit = Utils.findRequiredViewAsType(source, R.id.newEdit, "field 'mNewEdit'", AppCompatEditText.class);
    // Each listener forwards the clicked view to the same onClick, so the order of binding below
    // has no effect on behavior.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore, "method 'onClick'");
    viewIgnore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdEdit = null;
    target.mNewEdit = null;

    // Every listener captured the activity, so removing them stops these views from keeping it
    // reachable after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewIgnore.setOnClickListener(null);
    viewIgnore = null;
  }
}
