/*
 * Binds the logo, name and msg views of a DirectorWork2Adapter row into the holder by id, casting
 * each to WebImageView or TextView. unbind clears the same three fields and the stored target, so
 * it works once; a later call throws IllegalStateException.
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

public class DirectorWork2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectorWork2Adapter.ViewHolder target;

  @UiThread
  public DirectorWork2Adapter$ViewHolder_ViewBinding(DirectorWork2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorWork2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mMsg = null;
  }
}
