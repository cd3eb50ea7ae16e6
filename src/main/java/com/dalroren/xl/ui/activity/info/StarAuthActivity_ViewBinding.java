/*
 * Wires StarAuthActivity's views and their handlers. The constructor assigns nine activity fields.
 * The star-name and name edit fields get focus-change listeners, and sex, height, weight, birthday
 * and submit get click listeners. The two WebImageView fields get no listener. Back, uploadLogo
 * and uploadLogoLand are click-only views that have no activity field. All ten views that carry a
 * listener are held here, so unbind can null the activity fields, detach each listener and release
 * the views. unbind may run only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class StarAuthActivity_ViewBinding implements Unbinder {
  private StarAuthActivity target;

  /**
   * Like the other view fields, this one is held only so unbind can detach its listener.
   */
  private View starNameEditView;

  private View nameView;

  private View sexView;

  private View heightView;

  private View weightView;

  private View birthdaySelectView;

  private View submitView;

  private View backView;

  private View uploadLogoView;

  private View uploadLogoLandView;

  @UiThread
  public StarAuthActivity_ViewBinding(final StarAuthActivity target, View source) {
    this.target = target;

    View view;
    // Edit fields here react to focus changes, unlike the editor-action handling used by the New
    // variant.
    view = Utils.findRequiredView(source, R.id.starNameEdit, "field 'mStarNameEdit' and method 'onFocusChange'");
    target.mStarNameEdit = Utils.castView(view, R.id.starNameEdit, "field 'mStarNameEdit'", AppCompatEditText.class);
    starNameEditView = view;
    view.setOnFocusChangeListener(new StarAuthFocusListener(this,target));
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onFocusChange'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", AppCompatEditText.class);
    nameView = view;
    view.setOnFocusChangeListener(new StarAuthFocusChangeListener(this,target));
    view = Utils.findRequiredView(source, R.id.sex, "field 'mSex' and method 'onClick'");
    target.mSex = Utils.castView(view, R.id.sex, "field 'mSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new StarAuthSecondClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.height, "field 'mHeight' and method 'onClick'");
    target.mHeight = Utils.castView(view, R.id.height, "field 'mHeight'", TextView.class);
    heightView = view;
    view.setOnClickListener(new StarAuthThirdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.weight, "field 'mWeight' and method 'onClick'");
    target.mWeight = Utils.castView(view, R.id.weight, "field 'mWeight'", TextView.class);
    weightView = view;
    view.setOnClickListener(new StarAuthFourthClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.birthdaySelect, "field 'mBirthdaySelect' and method 'onClick'");
    target.mBirthdaySelect = Utils.castView(view, R.id.birthdaySelect, "field 'mBirthdaySelect'", TextView.class);
    birthdaySelectView = view;
    view.setOnClickListener(new StarAuthFifthClickListener(this,target));
    // The two image views are only looked up and typed, so no view field is kept for them, and
    // unbind just nulls the activity fields.
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'mImgLogo'", WebImageView.class);
    target.mImgLogoLand = Utils.findRequiredViewAsType(source, R.id.imgLogoLand, "field 'mImgLogoLand'", WebImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new StarAuthSixthClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StarAuthClickListener(this,target));
    // The uploadLogo and uploadLogoLand tap targets are separate views from the imgLogo and
    // imgLogoLand image fields bound above.
    view = Utils.findRequiredView(source, R.id.uploadLogo, "method 'onClick'");
    uploadLogoView = view;
    view.setOnClickListener(new StarAuthSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.uploadLogoLand, "method 'onClick'");
    uploadLogoLandView = view;
    view.setOnClickListener(new StarAuthClickListener8(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAuthActivity target = this.target;
    // Clearing target first makes unbind single-use; a repeated call throws IllegalStateException
    // instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarNameEdit = null;
    target.mName = null;
    target.mSex = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mBirthdaySelect = null;
    target.mImgLogo = null;
    target.mImgLogoLand = null;
    target.mSubmit = null;

    // Focus listeners are removed with setOnFocusChangeListener(null), matching how they were set;
    // the remaining views use click listeners.
    starNameEditView.setOnFocusChangeListener(null);
    starNameEditView = null;
    nameView.setOnFocusChangeListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    birthdaySelectView.setOnClickListener(null);
    birthdaySelectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    uploadLogoView.setOnClickListener(null);
    uploadLogoView = null;
    uploadLogoLandView.setOnClickListener(null);
    uploadLogoLandView = null;
  }
}
