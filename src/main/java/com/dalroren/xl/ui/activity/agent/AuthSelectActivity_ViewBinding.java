/*
 * Attaches debounced click listeners to AuthSelectActivity's back, star and agent views, each
 * forwarding to its onClick. The activity has no bound fields, so unbind only detaches the three
 * listeners and drops the views; a second call throws IllegalStateException.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class AuthSelectActivity_ViewBinding implements Unbinder {
  private AuthSelectActivity target;

  private View backView;

  private View authStarView;

  private View authAgentView;

  /**
   * All three ids must exist under source; a missing one makes the lookup fail.
   */
  @UiThread
  public AuthSelectActivity_ViewBinding(final AuthSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.authStar, "method 'onClick'");
    authStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.authAgent, "method 'onClick'");
    authAgentView = view;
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
    // With no view fields on the activity to clear, target is only checked and nulled, which is
    // what makes a later call throw.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    authStarView.setOnClickListener(null);
    authStarView = null;
    authAgentView.setOnClickListener(null);
    authAgentView = null;
  }
}
