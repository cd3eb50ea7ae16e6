/*
 * Binds the single text field of CommendChildAdapter.ViewHolder to the commendTxt view and clears
 * it in unbind. The constructor throws if that view is missing or not a TextView, and unbind
 * throws if called twice.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class CommendChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind to mark the binding as released.
   */
  private CommendChildAdapter.ViewHolder target;

  @UiThread
  public CommendChildAdapter$ViewHolder_ViewBinding(CommendChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.commendTxt, "field 'mContentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTxt = null;
  }
}
