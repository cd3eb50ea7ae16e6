/*
 * Binds and releases the nine view fields of a CastingRoleSignUserAdapter.ViewHolder: the
 * applicant's logo and texts, the role name, the review action, and the result text, icon and
 * layout. The constructor resolves each id from the row view. unbind forgets the holder and nulls
 * all nine fields.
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

public class CastingRoleSignUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CastingRoleSignUserAdapter.ViewHolder target;

  @UiThread
  public CastingRoleSignUserAdapter$ViewHolder_ViewBinding(CastingRoleSignUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field mImg is bound to R.id.logo, so the field name and the id differ. A change to
    // either must keep this pairing.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mImg'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    target.mRoleName = Utils.findRequiredViewAsType(source, R.id.roleName, "field 'mRoleName'", TextView.class);
    target.mGoAuth = Utils.findRequiredViewAsType(source, R.id.goAuth, "field 'mGoAuth'", TextView.class);
    target.mAuthTxt = Utils.findRequiredViewAsType(source, R.id.authTxt, "field 'mAuthTxt'", TextView.class);
    // The result icon is resolved as a plain ImageView, while the applicant image uses
    // WebImageView.
    target.mAuthImg = Utils.findRequiredViewAsType(source, R.id.authImg, "field 'mAuthImg'", ImageView.class);
    target.mAuthOkLay = Utils.findRequiredViewAsType(source, R.id.authOkLay, "field 'mAuthOkLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CastingRoleSignUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a second unbind throws instead of touching the fields again.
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
