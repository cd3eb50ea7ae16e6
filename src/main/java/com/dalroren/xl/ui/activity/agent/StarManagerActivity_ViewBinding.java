/*
 * Binds StarManagerActivity's list and refresh layout, and connects the back and submit buttons to
 * listeners that lead to its onClick. unbind runs once, clearing the fields, detaching both
 * listeners and dropping the stored views.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarManagerActivity_ViewBinding implements Unbinder {
  private StarManagerActivity target;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public StarManagerActivity_ViewBinding(final StarManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here at bind time rather than later as a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new StarManagerClickListener( this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new StarManagerTapListener( this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarManagerActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutPtr = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
