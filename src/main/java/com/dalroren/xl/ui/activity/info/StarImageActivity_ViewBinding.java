/*
 * Wires StarImageActivity to its layout for ButterKnife: the constructor finds the four bound
 * views and the three clickable views by id and attaches a listener to each, and unbind clears
 * every reference it set. findRequiredView and findRequiredViewAsType throw when an id is missing
 * from the source view, using the quoted field or method text in the message.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class StarImageActivity_ViewBinding implements Unbinder {
  private StarImageActivity target;

  /**
   * Kept so that unbind can remove the listeners set on these views.
   */
  private View backView;
  private View uploadLogoView;
  private View uploadLogoLandView;

  @UiThread
  public StarImageActivity_ViewBinding(final StarImageActivity target, View source) {
    this.target = target;

    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'mImgLogo'", WebImageView.class);
    target.mImgLogoLand = Utils.findRequiredViewAsType(source, R.id.imgLogoLand, "field 'mImgLogoLand'", WebImageView.class);
    target.mPhones = Utils.findRequiredViewAsType(source, R.id.phones, "field 'mPhones'", RecyclerView.class);
    target.mLives = Utils.findRequiredViewAsType(source, R.id.lives, "field 'mLives'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView.setOnClickListener(new StarImageClickListener1(this, target));
    uploadLogoView = Utils.findRequiredView(source, R.id.uploadLogo, "method 'onClick'");
    uploadLogoView.setOnClickListener(new StarImageClickListener2(this, target));
    uploadLogoLandView = Utils.findRequiredView(source, R.id.uploadLogoLand, "method 'onClick'");
    uploadLogoLandView.setOnClickListener(new StarImageClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarImageActivity target = this.target;
    // Because target is nulled before anything else, a second unbind fails here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
    target.mImgLogoLand = null;
    target.mPhones = null;
    target.mLives = null;

    backView.setOnClickListener(null);
    backView = null;
    uploadLogoView.setOnClickListener(null);
    uploadLogoView = null;
    uploadLogoLandView.setOnClickListener(null);
    uploadLogoLandView = null;
  }
}
