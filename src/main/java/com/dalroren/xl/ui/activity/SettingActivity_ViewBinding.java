/*
 * Wires SettingActivity's layout: it fills the three view fields and attaches one debounced
 * listener per clickable row, each forwarding to the activity's onClick. Every clicked view is
 * kept in its own field so unbind can detach its listener. unbind also nulls the activity's fields
 * and refuses to run twice.
 */
package com.dalroren.xl.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logOutView;
  private View logOffView;
  private View backView;

  private View feedbackView;

  private View checkVersionView;

  private View aboutView;

  private View servicePrivateView;

  private View userPrivateView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // logOut is both a field and a click target, so it is found once as a View, cast for the field
    // and reused for the listener; logOff takes the same steps.
    view = Utils.findRequiredView(source, R.id.logOut, "field 'mLogOut' and method 'onClick'");
    // castView throws if the view is not a TextView and names the field in the message.
    target.mLogOut = Utils.castView(view, R.id.logOut, "field 'mLogOut'", TextView.class);
    logOutView = view;
    view.setOnClickListener(new SettingLogOutClickListener(this, target));
    // currentVersion is display only and gets no listener.
    target.mCurrentVersion = Utils.findRequiredViewAsType(source, R.id.currentVersion, "field 'mCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logOff, "field 'mLogOff' and method 'onClick'");
    target.mLogOff = Utils.castView(view, R.id.logOff, "field 'mLogOff'", RelativeLayout.class);
    logOffView = view;
    view.setOnClickListener(new SettingLogOffClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.checkVersion, "method 'onClick'");
    checkVersionView = view;
    view.setOnClickListener(new SettingCheckVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.servicePrivate, "method 'onClick'");
    servicePrivateView = view;
    view.setOnClickListener(new SettingServicePrivateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.userPrivate, "method 'onClick'");
    userPrivateView = view;
    view.setOnClickListener(new SettingUserPrivateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call throw at the null check above before any view
    // field is touched.
    this.target = null;

    target.mLogOut = null;
    target.mCurrentVersion = null;
    target.mLogOff = null;

    // Each listener holds both this binding and the activity, so removing them drops the views'
    // references to the activity.
    logOutView.setOnClickListener(null);
    logOutView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
    backView.setOnClickListener(null);
    backView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    servicePrivateView.setOnClickListener(null);
    servicePrivateView = null;
    userPrivateView.setOnClickListener(null);
    userPrivateView = null;
  }
}
