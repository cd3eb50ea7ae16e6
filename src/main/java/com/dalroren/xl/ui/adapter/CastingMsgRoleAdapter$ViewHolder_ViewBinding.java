/*
 * Binds and releases the six view fields of a CastingMsgRoleAdapter.ViewHolder. Each field is
 * looked up by id in the row view and cast to its declared type. unbind clears the stored holder
 * and then each of its fields, in the same order as they were bound.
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

public class CastingMsgRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CastingMsgRoleAdapter.ViewHolder target;

  @UiThread
  public CastingMsgRoleAdapter$ViewHolder_ViewBinding(CastingMsgRoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mNumSign = Utils.findRequiredViewAsType(source, R.id.signNum, "field 'mNumSign'", TextView.class);
    target.mGoAuth = Utils.findRequiredViewAsType(source, R.id.goAuth, "field 'mGoAuth'", TextView.class);
    // As with the other lookups, a missing or differently typed logo view makes
    // findRequiredViewAsType throw with 'mLogo' in the message.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CastingMsgRoleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are nulled, so a repeated call fails fast
    // with "Bindings already cleared."
    this.target = null;

    target.mIntro = null;
    target.mName = null;
    target.mStatus = null;
    target.mNumSign = null;
    target.mGoAuth = null;
    target.mLogo = null;
  }
}
