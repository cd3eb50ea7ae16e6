/*
 * Wires PublishSuccessDialog's back and goView views to the dialog's onClick through two
 * debouncing listeners. It keeps both views so unbind can remove their listeners. unbind clears
 * the target first and throws if it is called a second time.
 */
package com.dalroren.xl.ui.activity.action;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class PublishSuccessDialog_ViewBinding implements Unbinder {
  private PublishSuccessDialog target;

  private View viewBack;

  private View viewGoView;

  @UiThread
  public PublishSuccessDialog_ViewBinding(final PublishSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so both buttons must exist in the
    // dialog layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new SuccessDialogBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.goView, "method 'onClick'");
    viewGoView = view;
    view.setOnClickListener(new SuccessDialogGoViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to this binding and to the dialog.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGoView.setOnClickListener(null);
    viewGoView = null;
  }
}
