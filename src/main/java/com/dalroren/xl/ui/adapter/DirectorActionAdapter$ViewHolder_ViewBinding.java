/*
 * Fills mLogo from the logo id and mName from the name id on a DirectorActionAdapter.ViewHolder,
 * and clears both in unbind. Both lookups are required and type-checked. unbind throws on a second
 * call because target is already null.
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

public class DirectorActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectorActionAdapter.ViewHolder target;

  @UiThread
  public DirectorActionAdapter$ViewHolder_ViewBinding(DirectorActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorActionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
  }
}
