/*
 * Connects a MsgRoleSignUserAdapter.ViewHolder's five view fields to the views in one sign-up
 * cell, and clears them on unbind. The constructor fills the fields from the source view. A binder
 * supports one successful unbind; a second call throws.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class MsgRoleSignUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgRoleSignUserAdapter.ViewHolder target;

  @UiThread
  public MsgRoleSignUserAdapter$ViewHolder_ViewBinding(MsgRoleSignUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the cell layout or the view is not of the
    // requested class. The quoted string names the field in that error.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgRoleSignUserAdapter.ViewHolder target = this.target;
    // Nulling target first is what makes a second unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the cell's views be released while the holder object itself lives
    // on.
    target.mImg = null;
    target.mHeader = null;
    target.mName = null;
    target.content = null;
    target.mMore = null;
  }
}
