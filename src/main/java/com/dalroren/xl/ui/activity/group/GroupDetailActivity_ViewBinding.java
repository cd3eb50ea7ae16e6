/*
 * Fills all nineteen view fields of GroupDetailActivity from the source view and puts a separate
 * click listener on each of four views: photo_bg, fav, sign and back. unbind nulls those fields,
 * removes the listeners, and makes any further unbind throw.
 */
package com.dalroren.xl.ui.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private GroupDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewPhotoBg;

  private View viewFav;

  private View viewSign;

  /**
   * Back has no field on the activity, so this is the only reference unbind can use to clear it.
   */
  private View viewBack;

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout and
    // these fields must stay in step. The description string names the field in that error.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mTimePublish = Utils.findRequiredViewAsType(source, R.id.timePublish, "field 'mTimePublish'", TextView.class);
    target.mTimeEnd = Utils.findRequiredViewAsType(source, R.id.timeEnd, "field 'mTimeEnd'", TextView.class);
    target.mSignNum = Utils.findRequiredViewAsType(source, R.id.signNum, "field 'mSignNum'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", TextView.class);
    target.mDirector = Utils.findRequiredViewAsType(source, R.id.director, "field 'mDirector'", TextView.class);
    target.mFilmProducer = Utils.findRequiredViewAsType(source, R.id.film_producer, "field 'mFilmProducer'", TextView.class);
    target.mShotTime = Utils.findRequiredViewAsType(source, R.id.shot_time, "field 'mShotTime'", TextView.class);
    target.mShotLocation = Utils.findRequiredViewAsType(source, R.id.shot_location, "field 'mShotLocation'", TextView.class);
    target.mCastingDirector = Utils.findRequiredViewAsType(source, R.id.casting_director, "field 'mCastingDirector'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mWxInfo = Utils.findRequiredViewAsType(source, R.id.wx_info, "field 'mWxInfo'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same View
    // object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.photo_bg, "field 'mPhotoBg' and method 'onClick'");
    target.mPhotoBg = Utils.castView(view, R.id.photo_bg, "field 'mPhotoBg'", WebImageView.class);
    viewPhotoBg = view;
    // Every listener is built with this binding and the activity.
    view.setOnClickListener(new GroupDetailClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.fav, "field 'mFav' and method 'onClick'");
    target.mFav = Utils.castView(view, R.id.fav, "field 'mFav'", TextView.class);
    viewFav = view;
    view.setOnClickListener(new GroupDetailClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.sign, "field 'mSign' and method 'onClick'");
    target.mSign = Utils.castView(view, R.id.sign, "field 'mSign'", TextView.class);
    viewSign = view;
    view.setOnClickListener(new GroupDetailClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new GroupDetailClickListenerFour(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mIntro = null;
    target.mTimePublish = null;
    target.mTimeEnd = null;
    target.mSignNum = null;
    target.mCompany = null;
    target.mDirector = null;
    target.mFilmProducer = null;
    target.mShotTime = null;
    target.mShotLocation = null;
    target.mCastingDirector = null;
    target.mPhone = null;
    target.mWxInfo = null;
    target.mEmail = null;
    target.mRemark = null;
    target.mPhotoBg = null;
    target.mFav = null;
    target.mSign = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that were built with the activity.
    viewPhotoBg.setOnClickListener(null);
    viewPhotoBg = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
