/*
 * Looks up the tab layout, view pager and publish image in the inflated layout and writes them
 * into the RecommondFragment. It attaches RecommondFragmentClickListener, built with this binding
 * and the fragment, to the publish view. unbind nulls the three fields and removes that listener,
 * and it throws if called twice.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalroren.xl.R;

public class RecommondFragment_ViewBinding implements Unbinder {
  private RecommondFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's mPublish is already null.
   */
  private View publishView;

  @UiThread
  public RecommondFragment_ViewBinding(final RecommondFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // Fetched as a plain View so one object serves the cast field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.publish, "field 'mPublish' and method 'onClick'");
    target.mPublish = Utils.castView(view, R.id.publish, "field 'mPublish'", ImageView.class);
    publishView = view;
    view.setOnClickListener(new RecommondFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mPublish = null;

    publishView.setOnClickListener(null);
    publishView = null;
  }
}
