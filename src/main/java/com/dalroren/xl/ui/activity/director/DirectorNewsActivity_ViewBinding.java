/*
 * Binds DirectorNewsActivity to its layout. The constructor stores the recycler view and refresh
 * layout in the activity's fields and hooks the back view to a DirectorNewsBackClickListener.
 * unbind undoes this and throws if it is called a second time.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirectorNewsActivity_ViewBinding implements Unbinder {
  private DirectorNewsActivity target;

  private View backView;

  @UiThread
  public DirectorNewsActivity_ViewBinding(final DirectorNewsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once when the layout lacks the id or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'mLayoutPtr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DirectorNewsBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutPtr = null;

    // Removing the listener drops the back view's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
