/*
 * Attaches click listeners to the dialog's back and goView views found in source, and removes them
 * in unbind. No dialog fields are assigned; only listeners are attached. unbind is single-use:
 * once target has been cleared, a second call throws IllegalStateException.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class Auth4ActionDialog_ViewBinding implements Unbinder {

  private Auth4ActionDialog target;

  /**
   * Held only so unbind can clear their listeners and drop the references.
   */
  private View backView;
  private View goView;

  @UiThread
  public Auth4ActionDialog_ViewBinding(Auth4ActionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new Auth4ActionFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.goView, "method 'onClick'");
    goView = view;
    view.setOnClickListener(new Auth4ActionSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
