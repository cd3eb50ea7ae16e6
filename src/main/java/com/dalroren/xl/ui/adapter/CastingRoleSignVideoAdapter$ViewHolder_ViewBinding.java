/*
 * Wires the nine view fields of CastingRoleSignVideoAdapter.ViewHolder to views in the inflated
 * item layout, and clears them again. The constructor finds each view by id in source through
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has another type.
 * unbind then nulls the same fields and this binding's own reference, so it can run only once.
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

public class CastingRoleSignVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CastingRoleSignVideoAdapter.ViewHolder target;

  @UiThread
  public CastingRoleSignVideoAdapter$ViewHolder_ViewBinding(
      CastingRoleSignVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // R.id.logo feeds mImg, so the field name and the id differ. The quoted field-name string only
    // labels the error thrown when a lookup fails.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mImg'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    target.mRoleName = Utils.findRequiredViewAsType(source, R.id.roleName, "field 'mRoleName'", TextView.class);
    target.mGoAuth = Utils.findRequiredViewAsType(source, R.id.goAuth, "field 'mGoAuth'", TextView.class);
    target.mAuthTxt = Utils.findRequiredViewAsType(source, R.id.authTxt, "field 'mAuthTxt'", TextView.class);
    target.mAuthImg = Utils.findRequiredViewAsType(source, R.id.authImg, "field 'mAuthImg'", ImageView.class);
    target.mAuthOkLay = Utils.findRequiredViewAsType(source, R.id.authOkLay, "field 'mAuthOkLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CastingRoleSignVideoAdapter.ViewHolder target = this.target;
    // This guard makes unbind one-shot. target is cleared before the fields, so a repeat call
    // throws instead of nulling the fields of a holder that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mWeight = null;
    target.mSchool = null;
    target.mRoleName = null;
    target.mGoAuth = null;
    target.mAuthTxt = null;
    target.mAuthImg = null;
    target.mAuthOkLay = null;
  }
}
