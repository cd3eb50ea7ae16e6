/*
 * Connects the seven views of an ActionMediaAdapter row to the holder's fields for ButterKnife,
 * and later releases them. The constructor looks up each id in the row view with
 * findRequiredViewAsType, which throws when a view is missing or of another type. unbind clears
 * target first and then every field, so the holder no longer holds the row's views. A second
 * unbind throws IllegalStateException because target is already null.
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

public class ActionMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionMediaAdapter.ViewHolder target;

  @UiThread
  public ActionMediaAdapter$ViewHolder_ViewBinding(ActionMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field descriptions are used only in the failure message when a lookup fails.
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
    ActionMediaAdapter.ViewHolder target = this.target;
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
