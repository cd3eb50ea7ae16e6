/*
 * Wires AuditionDialog's views the way ButterKnife expects. The constructor looks up both image
 * views by id and attaches a click listener to the back control, and unbind reverses each step.
 * The target is cleared first, so a second unbind throws IllegalStateException instead of running
 * again.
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

public class AuditionDialog_ViewBinding implements Unbinder {
  private AuditionDialog target;

  private View backView;

  @UiThread
  public AuditionDialog_ViewBinding(AuditionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImg2'", SubsamplingScaleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // AuditionDialogClick receives both this binding and the dialog.
    view.setOnClickListener(new AuditionDialogClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mImg2 = null;

    // Clearing the listener removes the back view's hold on the click object, which refers to the
    // dialog.
    backView.setOnClickListener(null);
    backView = null;
  }
}
