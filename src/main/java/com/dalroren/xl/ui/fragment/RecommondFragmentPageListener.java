/*
 * ViewPager listener that shows the fragment's mPublish view only while the page at index 1 is
 * selected. The scroll callbacks do nothing.
 */
package com.dalroren.xl.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class RecommondFragmentPageListener implements ViewPager.OnPageChangeListener {
  final RecommondFragment fragment;

  RecommondFragmentPageListener(RecommondFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // For example, selecting page 0 or page 2 sets the view to GONE, so it also gives up its
    // layout space.
    if (position == 1)
      fragment.mPublish.setVisibility(View.VISIBLE);
    else
      fragment.mPublish.setVisibility(View.GONE);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
