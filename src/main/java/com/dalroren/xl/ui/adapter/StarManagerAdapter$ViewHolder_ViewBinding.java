/*
 * Fills the eight view fields of a StarManagerAdapter.ViewHolder from the item root: the logo,
 * name, intro, star and school views, the edit and del images, and the content row.
 * ButterKnife.bind in the holder constructor finds this class by its name. unbind clears target
 * first, then every field, and throws if called a second time.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class StarManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarManagerAdapter.ViewHolder target;

  @UiThread
  public StarManagerAdapter$ViewHolder_ViewBinding(StarManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class raises
    // IllegalStateException, whose message names the field, such as field 'edit'.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes the check above fail on any repeat call.
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mIntro = null;
    target.mStar = null;
    target.mSchool = null;
    target.edit = null;
    target.del = null;
    target.content = null;
  }
}
