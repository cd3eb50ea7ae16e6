/*
 * Binds and releases the image view of an ActionImageAdapter row for ButterKnife. The constructor
 * finds R.id.img in the row and stores it in the holder's mImg, and unbind sets it back to null.
 * unbind can run once; a second call throws IllegalStateException because target is already
 * cleared.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class ActionImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionImageAdapter.ViewHolder target;

  @UiThread
  public ActionImageAdapter$ViewHolder_ViewBinding(ActionImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
  }
}
