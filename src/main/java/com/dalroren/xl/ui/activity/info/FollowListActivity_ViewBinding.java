/*
 * Assigns FollowListActivity's three view fields and wires the back button's click from the given
 * source view, and undoes both in unbind. The constructor looks up each view by id as a required
 * view, and clicks go through FollowListClickListener to the activity. unbind clears the
 * activity's fields and the listener, and only one unbind is allowed per binding.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowListActivity_ViewBinding implements Unbinder {
  private FollowListActivity target;

  /**
   * Kept so that unbind can remove the back button's listener later.
   */
  private View backView;

  @UiThread
  public FollowListActivity_ViewBinding(final FollowListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The back view is not stored on the activity; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new FollowListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutPtr = null;
    target.mTitle = null;

    // Removing the listener drops the view's reference to the listener and, through it, to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
