/*
 * Binds StarAuthActivityNew2's view fields and click handlers to the views under a given root, and
 * undoes that on unbind. The constructor looks up each required view, casts it into the target's
 * field, and installs a listener object built from this binding and the target on each clickable
 * view, keeping that view in a field here. unbind may be called once: it clears the target's
 * fields and removes every listener the constructor installed.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

/**
 * Holds the clickable views so unbind can detach their listeners; back and three of the upload
 * buttons are held only here, since the activity has no field for them.
 */
public class StarAuthActivityNew2_ViewBinding implements Unbinder {
  private StarAuthActivityNew2 target;

  private View uploadIntroduceView;

  private View introduceLayView;

  private View submitView;

  private View backView;

  private View uploadLogoView;

  private View uploadLogoLandView;

  private View updateIntroView;

  /**
   * Every lookup is required: if an id is absent from source, ButterKnife fails with the quoted
   * description naming the field or method. uploadIntroduce, introduceLay and submit are both
   * stored in target fields and given listeners.
   */
  @UiThread
  public StarAuthActivityNew2_ViewBinding(final StarAuthActivityNew2 target, View source) {
    this.target = target;

    View view;
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'mImgLogo'", WebImageView.class);
    target.mImgLogoLand = Utils.findRequiredViewAsType(source, R.id.imgLogoLand, "field 'mImgLogoLand'", WebImageView.class);
    view = Utils.findRequiredView(source, R.id.uploadIntroduce, "field 'mUploadIntroduce' and method 'onClick'");
    target.mUploadIntroduce = Utils.castView(view, R.id.uploadIntroduce, "field 'mUploadIntroduce'", LinearLayout.class);
    uploadIntroduceView = view;
    view.setOnClickListener(new StarAuthClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.introduceLay, "field 'mIntroduceLay' and method 'onClick'");
    target.mIntroduceLay = Utils.castView(view, R.id.introduceLay, "field 'mIntroduceLay'", RelativeLayout.class);
    introduceLayView = view;
    view.setOnClickListener(new StarAuthClickListener2(this, target));
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'mImgVideo'", WebImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new StarAuthClickListener3(this, target));
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // back, uploadLogo, uploadLogoLand and updateIntro get only a click listener, with no target
    // field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StarAuthClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.uploadLogo, "method 'onClick'");
    uploadLogoView = view;
    view.setOnClickListener(new StarAuthClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.uploadLogoLand, "method 'onClick'");
    uploadLogoLandView = view;
    view.setOnClickListener(new StarAuthNew2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.updateIntro, "method 'onClick'");
    updateIntroView = view;
    view.setOnClickListener(new StarAuthNew2ClickDelegate(this, target));
  }

  /**
   * Clearing target first makes a second call hit the exception above instead of touching released
   * views. Nulling the activity's fields and removing the listeners breaks the links between the
   * views and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    StarAuthActivityNew2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
    target.mImgLogoLand = null;
    target.mUploadIntroduce = null;
    target.mIntroduceLay = null;
    target.mImgVideo = null;
    target.mSubmit = null;
    target.mProgressBar = null;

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
