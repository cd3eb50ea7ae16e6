/*
 * Wires each view field of HomeActionAdapter.ViewHolder to its view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up every id under the source view
 * with Utils.findRequiredViewAsType, which fails with an error naming the field when an id is
 * missing or the view has another type. The layout ids and the holder's @BindView fields must
 * therefore stay in step. The binding holds its target only from construction until the first
 * unbind.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.ui.widget.media.MediaView;

public class HomeActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind resets it to null, which is how a
   * repeated unbind is detected.
   */
  private HomeActionAdapter.ViewHolder target;

  @UiThread
  public HomeActionAdapter$ViewHolder_ViewBinding(HomeActionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches below source by id. The quoted string is only the field description
    // used in the error message when the view is absent or has the wrong type.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mFav = Utils.findRequiredViewAsType(source, R.id.fav, "field 'mFav'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mImgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'mImgs'", RecyclerView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'mLikeNum'", TextView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'mCommentNum'", TextView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", MediaView.class);
    target.mActionLay = Utils.findRequiredViewAsType(source, R.id.actionLay, "field 'mActionLay'", RelativeLayout.class);
    target.mMsgLay = Utils.findRequiredViewAsType(source, R.id.msgLay, "field 'mMsgLay'", LinearLayout.class);
    target.mSignLay = Utils.findRequiredViewAsType(source, R.id.signLay, "field 'mSignLay'", RelativeLayout.class);
    target.mSignName = Utils.findRequiredViewAsType(source, R.id.signName, "field 'mSignName'", TextView.class);
    target.mMsgName = Utils.findRequiredViewAsType(source, R.id.msgName, "field 'mMsgName'", TextView.class);
    // The label row is found under the id mine_user_tag_tv, not an id matching the field name, so
    // layout edits must keep that id.
    target.mMsgTag = Utils.findRequiredViewAsType(source, R.id.mine_user_tag_tv, "field 'mMsgTag'", LabelsView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mNumRole = Utils.findRequiredViewAsType(source, R.id.num_role, "field 'mNumRole'", TextView.class);
    target.mNumSign = Utils.findRequiredViewAsType(source, R.id.num_sign, "field 'mNumSign'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", Button.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mLikeLay = Utils.findRequiredViewAsType(source, R.id.likeLay, "field 'mLikeLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    HomeActionAdapter.ViewHolder target = this.target;
    // A second call finds null here and throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. A field added there must be cleared
    // here too.
    target.mHeader = null;
    target.mName = null;
    target.mTime = null;
    target.mFav = null;
    target.mContent = null;
    target.mImg = null;
    target.mImgs = null;
    target.mTag = null;
    target.mLikeNum = null;
    target.mCommentNum = null;
    target.mVideo = null;
    target.mActionLay = null;
    target.mMsgLay = null;
    target.mSignLay = null;
    target.mSignName = null;
    target.mMsgName = null;
    target.mMsgTag = null;
    target.mIntro = null;
    target.mNumRole = null;
    target.mNumSign = null;
    target.mSign = null;
    target.mLogo = null;
    target.mLikeLay = null;
  }
}
