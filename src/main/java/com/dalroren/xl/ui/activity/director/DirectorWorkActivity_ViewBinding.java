/*
 * Binds DirectorWorkActivity to its layout. The constructor stores the tab bar and pager in the
 * activity's fields and hooks the back view to a DirectorWorkBackClickListener. unbind undoes this
 * once.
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

public class DirectorWorkActivity_ViewBinding implements Unbinder {
  private DirectorWorkActivity target;

  private View backView;

  @UiThread
  public DirectorWorkActivity_ViewBinding(final DirectorWorkActivity target, View source) {
    // Kept so that unbind can clear the activity's fields. unbind then sets it to null, so a
    // second call throws.
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLay, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DirectorWorkBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the back view's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
