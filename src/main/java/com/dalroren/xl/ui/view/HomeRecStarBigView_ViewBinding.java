/*
 * Binds HomeRecStarBigView's seven child-view fields by id and attaches the click listener for the
 * content view. It keeps that view so unbind can detach the listener later. Construction fails
 * fast if any required id is missing or has the wrong type. unbind nulls every field and removes
 * the listener, and it may run only once.
 */
package com.dalroren.xl.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class HomeRecStarBigView_ViewBinding implements Unbinder {
  private HomeRecStarBigView target;

  private View contentView;

  @UiThread
  public HomeRecStarBigView_ViewBinding(HomeRecStarBigView target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", TextView.class);
    target.goStarInfo = Utils.findRequiredViewAsType(source, R.id.goStarInfo, "field 'goStarInfo'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    // content is both a bound field and a click target. The raw view is fetched once, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onClick'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", RelativeLayout.class);
    contentView = view;
    view.setOnClickListener(new HomeRecStarClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecStarBigView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mStar = null;
    target.goStarInfo = null;
    target.mImg = null;
    target.content = null;

    // Removing the listener releases its references to this binding and to the card view.
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
