/*
 * Connects a bound PhotoViewActivity view to the activity's no-argument onClick; the clicked view
 * is not passed on, so any view using this listener triggers the same action.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoViewClickListener extends DebouncingOnClickListener {
  final /* synthetic */ PhotoViewActivity_ViewBinding binding;

  final /* synthetic */ PhotoViewActivity activity;

  PhotoViewClickListener(PhotoViewActivity_ViewBinding binding, PhotoViewActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
