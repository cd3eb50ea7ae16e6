/*
 * Ties the eight view fields of an InfoWorkAdapter.ViewHolder to the views in its item view and
 * later releases them. ButterKnife.bind, called from the holder's constructor, locates this class
 * by the holder's class name and invokes the constructor. unbind sets each field back to null.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class InfoWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoWorkAdapter.ViewHolder target;

  @UiThread
  public InfoWorkAdapter$ViewHolder_ViewBinding(InfoWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException when its id is absent from source or the view is not
    // the requested class, and the message uses the quoted field name.
    target.mHintImg = Utils.findRequiredViewAsType(source, R.id.hint_img, "field 'mHintImg'", ImageView.class);
    target.mHintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'mHintTxt'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mWorkRole = Utils.findRequiredViewAsType(source, R.id.workRole, "field 'mWorkRole'", TextView.class);
    target.mUploadHint = Utils.findRequiredViewAsType(source, R.id.uploadHint, "field 'mUploadHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoWorkAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintImg = null;
    target.mHintTxt = null;
    target.mImg = null;
    target.mDel = null;
    target.content = null;
    target.mName = null;
    target.mWorkRole = null;
    target.mUploadHint = null;
  }
}
