/*
 * Connects AgentAuthTwoActivity to its layout. The logo image and hint text are stored in the
 * activity's fields, and the back and submit views get debounced listeners that both call the
 * activity's onClick. unbind clears those fields and listeners, and throws if the bindings were
 * already cleared.
 */
package com.dalroren.xl.ui.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class AgentAuthTwoActivity_ViewBinding implements Unbinder {
  private AgentAuthTwoActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public AgentAuthTwoActivity_ViewBinding(final AgentAuthTwoActivity target, View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Debouncing means a quick double tap on submit reaches the permission check and the face
    // capture launch only once.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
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
    AgentAuthTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind throw.
    this.target = null;

    target.mLogo = null;
    target.mHint = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
