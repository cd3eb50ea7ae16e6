/*
 * Binds RuleDialog's WebImageView and SubsamplingScaleImageView fields from its layout and sets a
 * RuleDialogClick as the back view's click listener. unbind clears both fields and the listener,
 * and throws on a second call.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class RuleDialog_ViewBinding implements Unbinder {
  private RuleDialog target;

  private View backView;

  @UiThread
  public RuleDialog_ViewBinding(final RuleDialog target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    // Throws if img2 is missing or is not a SubsamplingScaleImageView.
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImg2'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new RuleDialogClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mImg2 = null;

    // backView, kept by the constructor, is this binding's only path to the back view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
