/*
 * Assigns a StarCardAdapter.ViewHolder's image, name and intro fields from views under the item
 * root and nulls them on unbind. ButterKnife.bind in the holder constructor locates this class by
 * its name.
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

public class StarCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarCardAdapter.ViewHolder target;

  @UiThread
  public StarCardAdapter$ViewHolder_ViewBinding(StarCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent or the view is of
    // another class.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarCardAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mIntro = null;
  }
}
