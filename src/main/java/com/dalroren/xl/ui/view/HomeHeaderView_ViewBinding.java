/*
 * Fills HomeHeaderView's two TextView fields with views found by id in the inflated layout, and
 * clears them again in unbind. Construction fails if either id is missing or is not a TextView.
 */
package com.dalroren.xl.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class HomeHeaderView_ViewBinding implements Unbinder {
  private HomeHeaderView target;

  @UiThread
  public HomeHeaderView_ViewBinding(HomeHeaderView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderView target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIntro = null;
  }
}
