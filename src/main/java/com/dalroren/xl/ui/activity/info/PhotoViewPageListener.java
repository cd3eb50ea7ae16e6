/*
 * Keeps PhotoViewActivity's index label in step with the ViewPager, showing the selected page as a
 * one-based position over the photo count.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Locale;

class PhotoViewPageListener implements ViewPager.OnPageChangeListener {
  final /* synthetic */ PhotoViewActivity activity;

  final /* synthetic */ List photos;

  PhotoViewPageListener(PhotoViewActivity activity, List photos) {
    this.activity = activity;
    this.photos = photos;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    // Page 0 of 5 photos shows "1/5"; Locale.US keeps the digits ASCII whatever the device locale.
    activity.mIndexView.setText(String.format(Locale.US, "%d/%d", position + 1, photos.size()));
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
