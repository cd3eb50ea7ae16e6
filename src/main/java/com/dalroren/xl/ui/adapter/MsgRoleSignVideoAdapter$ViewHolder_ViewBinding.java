/*
 * Looks up, and later clears, the five view fields of a MsgRoleSignVideoAdapter.ViewHolder within
 * one video cell. The constructor fills the fields from the source view. unbind nulls them and may
 * succeed only once per binder.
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

public class MsgRoleSignVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgRoleSignVideoAdapter.ViewHolder target;

  @UiThread
  public MsgRoleSignVideoAdapter$ViewHolder_ViewBinding(MsgRoleSignVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view's class differs, so layout changes must keep these ids and types.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatusPlay = Utils.findRequiredViewAsType(source, R.id.statusPlay, "field 'mStatusPlay'", ImageView.class);
    target.mSuccessLay = Utils.findRequiredViewAsType(source, R.id.successLay, "field 'mSuccessLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgRoleSignVideoAdapter.ViewHolder target = this.target;
    // A null target marks a binder that is already unbound; repeating unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references lets the inflated cell be collected independently of the holder.
    target.mImg = null;
    target.mHeader = null;
    target.mName = null;
    target.mStatusPlay = null;
    target.mSuccessLay = null;
  }
}
