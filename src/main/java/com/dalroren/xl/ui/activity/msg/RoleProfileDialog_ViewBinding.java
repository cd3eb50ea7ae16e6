/*
 * Connects RoleProfileDialog's ImageView field and its six TextView fields to views in its layout,
 * and sets a RoleProfileDialogClick as the back view's click listener. unbind nulls those fields,
 * detaches the listener, and throws if called twice.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class RoleProfileDialog_ViewBinding implements Unbinder {
  private RoleProfileDialog target;

  private View backView;

  @UiThread
  public RoleProfileDialog_ViewBinding(final RoleProfileDialog target, View source) {
    this.target = target;

    View view;
    // The back id serves both a field and a click method, so it is looked up once and then cast,
    // rather than found twice.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws if the view found for back is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // backView keeps the same view so that unbind can remove the listener set on the next line.
    backView = view;
    view.setOnClickListener(new RoleProfileDialogClick(this, target));
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStory = Utils.findRequiredViewAsType(source, R.id.story, "field 'mStory'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'mAge'", TextView.class);
    target.mNature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'mNature'", TextView.class);
    target.mRequire = Utils.findRequiredViewAsType(source, R.id.require, "field 'mRequire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleProfileDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    // After these are cleared the dialog holds no view references, and bindModel would fail.
    target.back = null;
    target.mName = null;
    target.mStory = null;
    target.mSex = null;
    target.mAge = null;
    target.mNature = null;
    target.mRequire = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
