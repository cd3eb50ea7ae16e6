/*
 * Fills PhotoViewFragment's two image view fields from the inflated layout and clears them on
 * unbind. No click listeners are attached, so unbind only nulls the fields. Each lookup throws if
 * its id is missing or the view has the wrong type.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  @UiThread
  public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source) {
    this.target = target;

    target.mWebImageView = Utils.findRequiredViewAsType(source, R.id.webImageView, "field 'mWebImageView'", WebImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewFragment target = this.target;
    // unbind works once; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebImageView = null;
    target.mImageView = null;
  }
}
