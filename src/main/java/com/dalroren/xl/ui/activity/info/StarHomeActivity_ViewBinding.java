/*
 * Wires StarHomeActivity to its inflated layout. The constructor looks up every annotated field by
 * id and writes it into the activity. For the six ids handled by onClick, it also installs a
 * listener built from this binding and the activity. ButterKnife.bind in onCreate builds it right
 * after setContentView, so every field is set before onCreate reads them. unbind reverses the work
 * in two passes: it first nulls the activity's fields, then clears each stored listener. Between
 * construction and unbind, target and the six view handles are all non-null.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

/**
 * Binds the activity's views by id and attaches their click listeners. It keeps the clicked views
 * so unbind can detach them.
 */
public class StarHomeActivity_ViewBinding implements Unbinder {
  /**
   * Every click listener the constructor creates also receives this same activity.
   */
  private StarHomeActivity target;

  /**
   * Of these six, only moreAction and publishAction are also fields on the activity; the other
   * four are held here alone.
   */
  private View moreActionView;
  private View publishActionView;
  private View backBtnWhiteView;
  private View favView;
  private View shareView;
  private View backView;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is absent from the layout or has
   * the wrong type. A layout change that drops one of these ids fails here, at bind time.
   */
  @UiThread
  public StarHomeActivity_ViewBinding(StarHomeActivity target, View source) {
    // Stored first. Each listener below receives target directly rather than reading this field.
    this.target = target;

    // One variable is reused for all six click lookups; the matching *View field is what keeps
    // each view for unbind.
    View view;
    // The quoted description only feeds the exception message when a lookup fails; it has no
    // effect on a successful bind.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", WebImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.mWorks = Utils.findRequiredViewAsType(source, R.id.works, "field 'mWorks'", RecyclerView.class);
    target.mPhotos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'mPhotos'", RecyclerView.class);
    target.mStage = Utils.findRequiredViewAsType(source, R.id.stage, "field 'mStage'", RecyclerView.class);
    target.mWorkLay = Utils.findRequiredViewAsType(source, R.id.workLay, "field 'mWorkLay'", LinearLayout.class);
    target.mLiveLay = Utils.findRequiredViewAsType(source, R.id.liveLay, "field 'mLiveLay'", LinearLayout.class);
    target.mStageLay = Utils.findRequiredViewAsType(source, R.id.stageLay, "field 'mStageLay'", LinearLayout.class);
    target.mFavTxt = Utils.findRequiredViewAsType(source, R.id.favTxt, "field 'mFavTxt'", TextView.class);
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.userType, "field 'mUserType'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mNativePlace = Utils.findRequiredViewAsType(source, R.id.nativePlace, "field 'mNativePlace'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'mNation'", TextView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    target.mStarName = Utils.findRequiredViewAsType(source, R.id.starName, "field 'mStarName'", TextView.class);
    target.mSpeciality = Utils.findRequiredViewAsType(source, R.id.speciality, "field 'mSpeciality'", TextView.class);
    // onCreate passes this toolbar to setSupportActionBar, which works only because this lookup
    // has already run by then.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    // setupAppBarListener adds its offset listener to this view during onCreate.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActionLay = Utils.findRequiredViewAsType(source, R.id.actionLay, "field 'mActionLay'", LinearLayout.class);
    // moreAction is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.moreAction, "field 'mMoreAction' and method 'onClick'");
    // castView checks the already-found view against TextView instead of repeating the lookup.
    target.mMoreAction = Utils.castView(view, R.id.moreAction, "field 'mMoreAction'", TextView.class);
    moreActionView = view;
    view.setOnClickListener(new StarHomeClickListener(this, target));
    // onCreate gives mActions its layout manager, spacing decoration and adapter, so it must be
    // set before that code runs.
    target.mActions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'mActions'", RecyclerView.class);
    // publishAction is bound as mPublish, which onCreate shows or hides by ownership.
    view = Utils.findRequiredView(source, R.id.publishAction, "field 'mPublish' and method 'onClick'");
    // Because mPublish is assigned here, onCreate's visibility check after ButterKnife.bind sees a
    // non-null view.
    target.mPublish = Utils.castView(view, R.id.publishAction, "field 'mPublish'", TextView.class);
    publishActionView = view;
    view.setOnClickListener(new StarHomeTapListener(this, target));
    // The remaining four ids are click targets only, so each view is kept without a cast and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.backBtnWhite, "method 'onClick'");
    backBtnWhiteView = view;
    view.setOnClickListener(new StarHomeDebounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fav, "method 'onClick'");
    favView = view;
    view.setOnClickListener(new StarHomeButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new StarHomeActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StarHomeClickListener2(this, target));
  }

  /**
   * Callable once. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fields are nulled.
    StarHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway still blocks a second unbind.
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.mHeader = null;
    target.mName = null;
    target.mIntro = null;
    target.mWorks = null;
    target.mPhotos = null;
    target.mStage = null;
    target.mWorkLay = null;
    target.mLiveLay = null;
    target.mStageLay = null;
    target.mFavTxt = null;
    target.mUserType = null;
    target.mWeight = null;
    target.mHeight = null;
    target.mNativePlace = null;
    target.mStar = null;
    target.mNation = null;
    target.mLanguage = null;
    target.mSchool = null;
    target.mStarName = null;
    target.mSpeciality = null;
    target.toolbar = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mTitle = null;
    target.mActionLay = null;
    // mMoreAction and mPublish are nulled here, but the same views stay reachable through
    // moreActionView and publishActionView until their listeners are cleared below.
    target.mMoreAction = null;
    target.mActions = null;
    target.mPublish = null;

    // Each listener holds the target, so it is detached before the view reference is dropped.
    moreActionView.setOnClickListener(null);
    moreActionView = null;
    publishActionView.setOnClickListener(null);
    publishActionView = null;
    backBtnWhiteView.setOnClickListener(null);
    backBtnWhiteView = null;
    favView.setOnClickListener(null);
    favView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    // back and backBtnWhite each got their own listener even though onClick gives them one branch,
    // so each is cleared separately.
    backView.setOnClickListener(null);
    backView = null;
  }
}
