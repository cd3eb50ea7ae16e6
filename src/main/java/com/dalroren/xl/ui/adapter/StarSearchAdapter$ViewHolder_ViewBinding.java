/*
 * Assigns a StarSearchAdapter.ViewHolder's img, name and intro fields from views under the item
 * root, and nulls them when unbound. ButterKnife.bind in the holder constructor locates this class
 * by its name.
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

public class StarSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarSearchAdapter.ViewHolder target;

  @UiThread
  public StarSearchAdapter$ViewHolder_ViewBinding(StarSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarSearchAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mIntro = null;
  }
}
