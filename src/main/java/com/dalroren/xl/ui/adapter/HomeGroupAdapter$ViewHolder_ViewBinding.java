/*
 * Binds the ten view fields of HomeGroupAdapter.ViewHolder to views in an inflated row, and clears
 * them on unbind. The constructor resolves each id with Utils.findRequiredViewAsType, which raises
 * an error naming the field if a view is absent or has another type. unbind may run only once and
 * nulls the same fields the constructor set.
 */
package com.dalroren.xl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class HomeGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which marks the bindings as cleared.
   */
  private HomeGroupAdapter.ViewHolder target;

  @UiThread
  public HomeGroupAdapter$ViewHolder_ViewBinding(HomeGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The label row uses the id mine_user_tag_tv, the same id the action and message rows use.
    target.mTag = Utils.findRequiredViewAsType(source, R.id.mine_user_tag_tv, "field 'mTag'", LabelsView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mNumSign = Utils.findRequiredViewAsType(source, R.id.num_sign, "field 'mNumSign'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", Button.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mLogoEnd = Utils.findRequiredViewAsType(source, R.id.logoEnd, "field 'mLogoEnd'", ImageView.class);
    target.mDirector = Utils.findRequiredViewAsType(source, R.id.director, "field 'mDirector'", TextView.class);
    target.mFilmProducer = Utils.findRequiredViewAsType(source, R.id.film_producer, "field 'mFilmProducer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGroupAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields match the constructor's assignments one for one, so the two lists must
    // change together.
    target.mName = null;
    target.mTag = null;
    target.mIntro = null;
    target.mNumSign = null;
    target.mSign = null;
    target.mLogo = null;
    target.mStatus = null;
    target.mLogoEnd = null;
    target.mDirector = null;
    target.mFilmProducer = null;
  }
}
