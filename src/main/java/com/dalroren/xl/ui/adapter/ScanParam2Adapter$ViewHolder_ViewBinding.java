/*
 * Ties the two view fields of a ScanParam2Adapter.ViewHolder to one search-parameter row, and
 * clears them on unbind, which may succeed once per binder.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class ScanParam2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanParam2Adapter.ViewHolder target;

  @UiThread
  public ScanParam2Adapter$ViewHolder_ViewBinding(ScanParam2Adapter.ViewHolder target, View source) {
    this.target = target;

    // mImg is the view with id del, the same id the adapter registers for clicks. The lookup
    // throws if that view is absent or is not an ImageView.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.del, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanParam2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mImg = null;
    target.mName = null;
  }
}
