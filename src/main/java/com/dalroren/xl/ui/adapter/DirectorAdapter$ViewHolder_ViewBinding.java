/*
 * Connects the logo and title fields of DirectorAdapter.ViewHolder to views found by id, and nulls
 * them in unbind. A missing or mistyped view makes the constructor throw. unbind can run once,
 * because it nulls target first and throws if target is already null.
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

public class DirectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectorAdapter.ViewHolder target;

  @UiThread
  public DirectorAdapter$ViewHolder_ViewBinding(DirectorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mTitle = null;
  }
}
