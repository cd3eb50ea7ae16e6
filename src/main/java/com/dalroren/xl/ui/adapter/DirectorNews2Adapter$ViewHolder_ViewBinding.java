/*
 * Looks up the logo, name, source and time views of a DirectorNews2Adapter row by id and stores
 * them in the holder's fields, then clears them again on unbind. The constructor must run before
 * the holder's bindData uses those fields, and unbind may run only once.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class DirectorNews2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private DirectorNews2Adapter.ViewHolder target;

  @UiThread
  public DirectorNews2Adapter$ViewHolder_ViewBinding(DirectorNews2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorNews2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mSource = null;
    target.mTime = null;
  }
}
