/*
 * Connects the seven view fields of an InfoMediaAdapter.ViewHolder to the views of its item view
 * and releases them again. ButterKnife.bind in the holder's constructor picks this class by the
 * holder's class name and runs the constructor. unbind sets each field to null, so the holder
 * stops referencing the views.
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

public class InfoMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoMediaAdapter.ViewHolder target;

  @UiThread
  public InfoMediaAdapter$ViewHolder_ViewBinding(InfoMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an id missing from source, or a view of a different class, throws
    // IllegalStateException naming the quoted field.
    target.mHintImg = Utils.findRequiredViewAsType(source, R.id.hint_img, "field 'mHintImg'", ImageView.class);
    target.mHintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'mHintTxt'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", ImageView.class);
    target.mVideoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'mVideoFlag'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.mUploadHint = Utils.findRequiredViewAsType(source, R.id.uploadHint, "field 'mUploadHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoMediaAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintImg = null;
    target.mHintTxt = null;
    target.mImg = null;
    target.mDel = null;
    target.mVideoFlag = null;
    target.content = null;
    target.mUploadHint = null;
  }
}
