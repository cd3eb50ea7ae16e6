/*
 * Finds the logo, name, source and time views of a DirectorNewsAdapter row by id, casts each to
 * its declared type and assigns it to the holder, and nulls the same fields on unbind. A missing
 * id makes the lookup throw, and a second unbind throws because target is already null.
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

public class DirectorNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private DirectorNewsAdapter.ViewHolder target;

  @UiThread
  public DirectorNewsAdapter$ViewHolder_ViewBinding(DirectorNewsAdapter.ViewHolder target,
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
    DirectorNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mSource = null;
    target.mTime = null;
  }
}
