/*
 * Connects an AddStarMediaActivity to its inflated layout with ButterKnife. The constructor finds
 * each required view under the given root and stores typed references in the activity's fields. It
 * also gives the clickable views debounced listeners that all forward to the activity's single
 * onClick(View). Click-only views are kept in private fields here so that unbind can later detach
 * their listeners; unbind may run once, after which the activity's view fields are null.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class AddStarMediaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null value is also how a second
   * unbind call is detected.
   */
  private AddStarMediaActivity target;

  /**
   * This and the other View fields below hold clicked views only so that unbind can remove their
   * listeners; the activity never sees them.
   */
  private View uploadIntroduceView;

  private View introduceLayView;

  private View submitView;

  private View backView;

  private View uploadLogoView;

  private View uploadLogoLandView;

  private View updateIntroView;

  @UiThread
  public AddStarMediaActivity_ViewBinding(final AddStarMediaActivity target, View source) {
    this.target = target;

    View view;
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'mImgLogo'", WebImageView.class);
    target.mImgLogoLand = Utils.findRequiredViewAsType(source, R.id.imgLogoLand, "field 'mImgLogoLand'", WebImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.uploadIntroduce, "field 'mUploadIntroduce' and method 'onClick'");
    target.mUploadIntroduce = Utils.castView(view, R.id.uploadIntroduce, "field 'mUploadIntroduce'", LinearLayout.class);
    uploadIntroduceView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap on
    // upload or submit reaches onClick once. Every listener routes to the same onClick, which must
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduceLay, "field 'mIntroduceLay' and method 'onClick'");
    target.mIntroduceLay = Utils.castView(view, R.id.introduceLay, "field 'mIntroduceLay'", RelativeLayout.class);
    introduceLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'mImgVideo'", WebImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // From here on the views are click-only: the activity keeps no field for back, the two logo
    // upload views or the intro update view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadLogo, "method 'onClick'");
    uploadLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadLogoLand, "method 'onClick'");
    uploadLogoLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateIntro, "method 'onClick'");
    updateIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared before the fields are nulled, so a
    // second call fails the null check and throws.
    AddStarMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
    target.mImgLogoLand = null;
    target.mUploadIntroduce = null;
    target.mIntroduceLay = null;
    target.mImgVideo = null;
    target.mSubmit = null;
    target.mProgressBar = null;

    // Listeners are removed as well as references, so a view that outlives this binding cannot
    // call onClick on a torn-down activity.
    uploadIntroduceView.setOnClickListener(null);
    uploadIntroduceView = null;
    introduceLayView.setOnClickListener(null);
    introduceLayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    uploadLogoView.setOnClickListener(null);
    uploadLogoView = null;
    uploadLogoLandView.setOnClickListener(null);
    uploadLogoLandView = null;
    updateIntroView.setOnClickListener(null);
    updateIntroView = null;
  }
}
