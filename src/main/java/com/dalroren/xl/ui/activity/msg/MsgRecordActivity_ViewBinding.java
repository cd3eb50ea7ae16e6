/*
 * Connects MsgRecordActivity's views to its fields. The constructor looks up the RecyclerView and
 * SmartRefreshLayout by id and sets a MsgRecordClick as the back view's click listener, keeping
 * that view so unbind can detach it. unbind clears the activity's fields and the listener, and it
 * may run only once per binding.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgRecordActivity_ViewBinding implements Unbinder {
  private MsgRecordActivity target;
  private View backView;

  @UiThread
  public MsgRecordActivity_ViewBinding(final MsgRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new MsgRecordClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutPtr = null;

    // backView, kept by the constructor, is the only reference this binding has for removing the
    // listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
