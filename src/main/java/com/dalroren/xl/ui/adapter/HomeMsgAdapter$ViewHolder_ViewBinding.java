/*
 * Binds the nine view fields of HomeMsgAdapter.ViewHolder to views in an inflated row, and clears
 * them on unbind. Each id is resolved with Utils.findRequiredViewAsType, which raises an error
 * naming the field when the view is missing or has another type. unbind may be called only once.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class HomeMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is reset to null by unbind to mark the bindings as cleared.
   */
  private HomeMsgAdapter.ViewHolder target;

  @UiThread
  public HomeMsgAdapter$ViewHolder_ViewBinding(HomeMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The label row is looked up by mine_user_tag_tv, the same id shared with the other home rows.
    target.mTag = Utils.findRequiredViewAsType(source, R.id.mine_user_tag_tv, "field 'mTag'", LabelsView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mNumRole = Utils.findRequiredViewAsType(source, R.id.num_role, "field 'mNumRole'", TextView.class);
    target.mNumSign = Utils.findRequiredViewAsType(source, R.id.num_sign, "field 'mNumSign'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", Button.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMsgAdapter.ViewHolder target = this.target;
    // A second unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor assigned.
    target.mTime = null;
    target.mName = null;
    target.mTag = null;
    target.mIntro = null;
    target.mNumRole = null;
    target.mNumSign = null;
    target.mSign = null;
    target.mLogo = null;
    target.mStatus = null;
  }
}
