/*
 * Binds the six view fields of CommendAdapter.ViewHolder from the item layout by id, and releases
 * them in unbind. Every lookup is required, so a layout lacking header, name, time, report,
 * commendTxt or child fails at construction. Note that mContentTxt comes from the commendTxt id.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class CommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommendAdapter.ViewHolder target;

  @UiThread
  public CommendAdapter$ViewHolder_ViewBinding(CommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mReport = Utils.findRequiredViewAsType(source, R.id.report, "field 'mReport'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.commendTxt, "field 'mContentTxt'", TextView.class);
    // The nested list for replies. CommendAdapter.ViewHolder gives it a layout manager and a new
    // adapter on every bind.
    target.mChild = Utils.findRequiredViewAsType(source, R.id.child, "field 'mChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mName = null;
    target.mTime = null;
    target.mReport = null;
    target.mContentTxt = null;
    target.mChild = null;
  }
}
