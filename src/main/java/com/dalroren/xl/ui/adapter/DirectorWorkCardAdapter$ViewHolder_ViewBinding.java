/*
 * Fills the mHeader, mName and mIntro fields of a DirectorWorkCardAdapter holder from the row
 * views with ids logo, name and intro, and nulls them again in unbind. The image field takes the
 * view with id logo even though the field itself is named mHeader.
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

public class DirectorWorkCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectorWorkCardAdapter.ViewHolder target;

  @UiThread
  public DirectorWorkCardAdapter$ViewHolder_ViewBinding(DirectorWorkCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorWorkCardAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mName = null;
    target.mIntro = null;
  }
}
