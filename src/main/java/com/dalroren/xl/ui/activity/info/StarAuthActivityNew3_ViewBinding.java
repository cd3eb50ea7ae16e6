/*
 * Wires StarAuthActivityNew3 to its layout. The constructor fills mLogo and mHint and attaches
 * click listeners to back and submit; each listener object holds both this binding and the
 * activity. The back and submit views are kept in fields so unbind can detach the same listeners
 * and drop every reference to the activity.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class StarAuthActivityNew3_ViewBinding implements Unbinder {
  private StarAuthActivityNew3 target;

  /**
   * Held only so unbind can clear this view's listener.
   */
  private View backView;

  private View submitView;

  @UiThread
  public StarAuthActivityNew3_ViewBinding(final StarAuthActivityNew3 target, View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StarAuthNew3ClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new StarAuthNew3ClickDelegate(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAuthActivityNew3 target = this.target;
    // Guards against a second unbind; target is nulled just below, so any repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mHint = null;

    // Removing the listeners breaks the view-to-activity references that were set up in the
    // constructor.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
