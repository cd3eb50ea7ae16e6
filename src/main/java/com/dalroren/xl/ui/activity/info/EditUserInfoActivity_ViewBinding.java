/*
 * Attaches EditUserInfoActivity's views and listeners: the constructor looks up each view in
 * source, stores the four typed ones in the activity's fields, and routes clicks to target.onClick
 * and focus changes to target.onFocusChange. The private View fields keep each wired view so
 * unbind can later detach its listener. Call unbind once, after the constructor; it nulls the
 * activity fields, removes every listener and drops its own references, so the activity is no
 * longer reachable through this object.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View headerView;

  private View starNameEditView;

  private View sexSelectView;

  private View introEditView;

  private View backView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is not found in the layout, so
    // a missing view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.header, "field 'mHeader' and method 'onClick'");
    target.mHeader = Utils.castView(view, R.id.header, "field 'mHeader'", WebImageView.class);
    headerView = view;
    // Debouncing swallows a second click that arrives before the first is handled, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.starNameEdit, "field 'mStarNameEdit' and method 'onFocusChange'");
    target.mStarNameEdit = Utils.castView(view, R.id.starNameEdit, "field 'mStarNameEdit'", AppCompatEditText.class);
    starNameEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexSelect, "field 'mSexSelect' and method 'onClick'");
    target.mSexSelect = Utils.castView(view, R.id.sexSelect, "field 'mSexSelect'", TextView.class);
    sexSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.introEdit, "field 'mIntroEdit' and method 'onFocusChange'");
    target.mIntroEdit = Utils.castView(view, R.id.introEdit, "field 'mIntroEdit'", AppCompatEditText.class);
    introEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // Back has no field on the activity; only its listener is wired, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    EditUserInfoActivity target = this.target;
    // A second unbind throws instead of running on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mStarNameEdit = null;
    target.mSexSelect = null;
    target.mIntroEdit = null;

    // Removing listeners drops the anonymous classes, which each hold the activity.
    headerView.setOnClickListener(null);
    headerView = null;
    starNameEditView.setOnFocusChangeListener(null);
    starNameEditView = null;
    sexSelectView.setOnClickListener(null);
    sexSelectView = null;
    introEditView.setOnFocusChangeListener(null);
    introEditView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
