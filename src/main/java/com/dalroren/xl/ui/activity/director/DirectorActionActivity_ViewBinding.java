/*
 * Connects DirectorActionActivity to its layout. The constructor looks up the tab bar and pager by
 * id, stores them in the activity's fields and hooks the back view to an ActionBackListener.
 * unbind reverses all of this and may run only once.
 */
package com.dalroren.xl.ui.activity.director;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;

public class DirectorActionActivity_ViewBinding implements Unbinder {
  private DirectorActionActivity target;

  private View backView;

  @UiThread
  public DirectorActionActivity_ViewBinding(final DirectorActionActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLay, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ActionBackListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorActionActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the back view's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
