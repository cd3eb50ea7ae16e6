/*
 * Fills the six view fields of a HomeRecActionAdapter.ViewHolder from its item view and clears
 * them again. ButterKnife.bind in the holder's constructor locates this class by the holder's
 * class name and calls the constructor, and unbind later drops every reference.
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

public class HomeRecActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecActionAdapter.ViewHolder target;

  @UiThread
  public HomeRecActionAdapter$ViewHolder_ViewBinding(HomeRecActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw IllegalStateException with the
    // quoted field name in the message.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'mFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecActionAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mHeader = null;
    target.mName = null;
    target.mTime = null;
    target.content = null;
    target.mFlag = null;
  }
}
