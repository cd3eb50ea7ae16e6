/*
 * Connects the views of EditStarInfoActivity's layout to its fields and click handling, and
 * disconnects them again. The constructor looks up each required id in source and casts it to the
 * field's type. It gives each clickable view its own listener object, built from this binding and
 * the target. Clickable views are also kept in private fields so that unbind can remove their
 * listeners. unbind then nulls the target's view fields and can run only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

/**
 * Holds the target and each clickable view between construction and unbind.
 */
public class EditStarInfoActivity_ViewBinding implements Unbinder {
  private EditStarInfoActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the other view fields below serve the
   * same purpose.
   */
  private View viewHeader;

  private View viewEditInfoWork;

  private View viewEditInfoPhoto;

  private View viewEditInfoVideo;

  private View viewBack;

  private View viewSubmit;

  private View viewEditInfoNamal;

  private View viewAddWork;

  private View viewAddPhoto;

  private View viewAddVideo;

  @UiThread
  public EditStarInfoActivity_ViewBinding(EditStarInfoActivity target, View source) {
    // target doubles as the bound state: unbind sets it to null and treats null as already
    // cleared.
    this.target = target;

    View view;
    // The description string names the field and method, so an error for a missing view identifies
    // what needed it.
    view = Utils.findRequiredView(source, R.id.header, "field 'mHeader' and method 'onClick'");
    target.mHeader = Utils.castView(view, R.id.header, "field 'mHeader'", WebImageView.class);
    viewHeader = view;
    // Each clickable view gets a separate listener instance constructed with this binding and the
    // target.
    view.setOnClickListener(new EditStarInfoClickDelegate(this, target));
    // Views without click handling are looked up and cast in a single call and are not kept here.
    target.mWorks = Utils.findRequiredViewAsType(source, R.id.works, "field 'mWorks'", RecyclerView.class);
    target.mPhotos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'mPhotos'", RecyclerView.class);
    target.mVideos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'mVideos'", RecyclerView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mNativePlace = Utils.findRequiredViewAsType(source, R.id.nativePlace, "field 'mNativePlace'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'mNation'", TextView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    target.mStarName = Utils.findRequiredViewAsType(source, R.id.starName, "field 'mStarName'", TextView.class);
    target.mSpeciality = Utils.findRequiredViewAsType(source, R.id.speciality, "field 'mSpeciality'", TextView.class);
    target.mWorkEmptyLay = Utils.findRequiredViewAsType(source, R.id.workEmptyLay, "field 'mWorkEmptyLay'", LinearLayout.class);
    target.mPhotoEmptyLay = Utils.findRequiredViewAsType(source, R.id.photoEmptyLay, "field 'mPhotoEmptyLay'", LinearLayout.class);
    target.mVideoEmptyLay = Utils.findRequiredViewAsType(source, R.id.videoEmptyLay, "field 'mVideoEmptyLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_info_work, "field 'mEditInfoWork' and method 'onClick'");
    target.mEditInfoWork = Utils.castView(view, R.id.edit_info_work, "field 'mEditInfoWork'", TextView.class);
    viewEditInfoWork = view;
    view.setOnClickListener(new EditStarInfoClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.edit_info_photo, "field 'mEditInfoPhoto' and method 'onClick'");
    target.mEditInfoPhoto = Utils.castView(view, R.id.edit_info_photo, "field 'mEditInfoPhoto'", TextView.class);
    viewEditInfoPhoto = view;
    view.setOnClickListener(new EditStarInfoClickForwarder(this, target));
    view = Utils.findRequiredView(source, R.id.edit_info_video, "field 'mEditInfoVideo' and method 'onClick'");
    target.mEditInfoVideo = Utils.castView(view, R.id.edit_info_video, "field 'mEditInfoVideo'", TextView.class);
    viewEditInfoVideo = view;
    view.setOnClickListener(new EditStarInfoClickListener1(this, target));
    // The back, submit, edit_info_namal and add buttons have no field in the target; only their
    // views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new EditStarInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new EditStarInfoClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.edit_info_namal, "method 'onClick'");
    viewEditInfoNamal = view;
    view.setOnClickListener(new EditStarInfoClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.addWork, "method 'onClick'");
    viewAddWork = view;
    view.setOnClickListener(new EditStarInfoClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.addPhoto, "method 'onClick'");
    viewAddPhoto = view;
    view.setOnClickListener(new EditStarInfoClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.addVideo, "method 'onClick'");
    viewAddVideo = view;
    view.setOnClickListener(new EditStarInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStarInfoActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbinding.
    target.mHeader = null;
    target.mWorks = null;
    target.mPhotos = null;
    target.mVideos = null;
    target.mWeight = null;
    target.mHeight = null;
    target.mNativePlace = null;
    target.mStar = null;
    target.mNation = null;
    target.mLanguage = null;
    target.mSchool = null;
    target.mStarName = null;
    target.mSpeciality = null;
    target.mWorkEmptyLay = null;
    target.mPhotoEmptyLay = null;
    target.mVideoEmptyLay = null;
    target.mEditInfoWork = null;
    target.mEditInfoPhoto = null;
    target.mEditInfoVideo = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // to listeners holding the target.
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewEditInfoWork.setOnClickListener(null);
    viewEditInfoWork = null;
    viewEditInfoPhoto.setOnClickListener(null);
    viewEditInfoPhoto = null;
    viewEditInfoVideo.setOnClickListener(null);
    viewEditInfoVideo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewEditInfoNamal.setOnClickListener(null);
    viewEditInfoNamal = null;
    viewAddWork.setOnClickListener(null);
    viewAddWork = null;
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
    viewAddVideo.setOnClickListener(null);
    viewAddVideo = null;
  }
}
