/*
 * Connects and releases the three text fields of a MsgNoticeAdapter.ViewHolder. ButterKnife.bind
 * in the holder's constructor finds this class by name and calls the constructor, and unbind sets
 * the fields to null.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class MsgNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgNoticeAdapter.ViewHolder target;

  @UiThread
  public MsgNoticeAdapter$ViewHolder_ViewBinding(MsgNoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
    // quoted field.
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'mAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNoticeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsg = null;
    target.mName = null;
    target.mAction = null;
  }
}
