/*
 * Looks up the dialog's text view into mContent and puts a click listener on each button. It keeps
 * both button views so that unbind can remove those listeners and release the dialog.
 */
package com.dalroren.xl.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

/**
 * Binds PrivateDialog's text and its two buttons; both buttons go to PrivateDialog.onClick.
 */
public class PrivateDialog_ViewBinding implements Unbinder {
  private PrivateDialog target;

  private View okView;

  private View cancelView;

  @UiThread
  public PrivateDialog_ViewBinding(PrivateDialog target, View source) {
    this.target = target;

    View view;
    // Throws when no view has this id, naming the field or method in the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new PrivateDialogFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new PrivateDialogSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    // Clearing the listeners removes the link from the button views back to the dialog.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
