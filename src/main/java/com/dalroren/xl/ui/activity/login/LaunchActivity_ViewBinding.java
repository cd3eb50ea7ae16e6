/*
 * Binds LaunchActivity's ad image, skip text and ad layout for ButterKnife and forwards debounced
 * clicks on the first two to the activity's onClick. unbind clears the three fields and both
 * listeners, and it throws if run twice.
 */
package com.dalroren.xl.ui.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View adImgView;

  private View ignoreAdView;

  @UiThread
  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    // adImg is both a field and a click source, so a single lookup feeds both the cast and the
    // listener; ignoreAd below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.adImg, "field 'mAdImg' and method 'onClick'");
    target.mAdImg = Utils.castView(view, R.id.adImg, "field 'mAdImg'", WebImageView.class);
    adImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignoreAd, "field 'mIgnoreAd' and method 'onClick'");
    target.mIgnoreAd = Utils.castView(view, R.id.ignoreAd, "field 'mIgnoreAd'", TextView.class);
    ignoreAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // adLay has no listener, so unbind only nulls its field.
    target.mAdLay = Utils.findRequiredViewAsType(source, R.id.adLay, "field 'mAdLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.mAdImg = null;
    target.mIgnoreAd = null;
    target.mAdLay = null;

    adImgView.setOnClickListener(null);
    adImgView = null;
    ignoreAdView.setOnClickListener(null);
    ignoreAdView = null;
  }
}
