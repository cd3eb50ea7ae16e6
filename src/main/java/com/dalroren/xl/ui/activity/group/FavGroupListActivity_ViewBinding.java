/*
 * Fills FavGroupListActivity's list and refresh-layout fields from the source view and sends
 * clicks on the back view through FavGroupListClickListener. unbind drops those references and the
 * listener, and it works only once for each binding.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavGroupListActivity_ViewBinding implements Unbinder {
  private FavGroupListActivity target;

  private View viewBack;

  @UiThread
  public FavGroupListActivity_ViewBinding(final FavGroupListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view has no field on the activity, so it is kept here for unbind to clear its
    // listener.
    viewBack = view;
    view.setOnClickListener(new FavGroupListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FavGroupListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutPtr = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
