/*
 * Fills and clears the two view fields of a HomeRecStarSmallAdapter.ViewHolder. ButterKnife.bind
 * in the holder's constructor finds this class by name and calls the constructor, and unbind sets
 * both fields to null.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class HomeRecStarSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecStarSmallAdapter.ViewHolder target;

  @UiThread
  public HomeRecStarSmallAdapter$ViewHolder_ViewBinding(HomeRecStarSmallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if img or name is missing from source or has another type.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecStarSmallAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
  }
}
