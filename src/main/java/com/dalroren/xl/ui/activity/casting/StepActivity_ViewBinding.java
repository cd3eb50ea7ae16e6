/*
 * Connects StepActivity's tab layout, view pager and back view: the constructor finds them in the
 * source view and puts a StepBackClickListener on the back view, and unbind clears the fields and
 * removes that listener.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;

public class StepActivity_ViewBinding implements Unbinder {
  private StepActivity target;

  private View backView;

  @UiThread
  public StepActivity_ViewBinding(StepActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLay, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The back view has no field on the activity; it is looked up only so it can carry the click
    // listener, and the error text names the onClick method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view is kept here so unbind can remove its listener later.
    backView = view;
    view.setOnClickListener(new StepBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StepActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the view's reference to the listener and, through it, to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
