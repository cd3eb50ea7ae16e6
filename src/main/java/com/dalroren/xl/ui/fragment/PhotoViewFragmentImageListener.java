package com.dalroren.xl.ui.fragment;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

/**
 * Only the overload that receives an Animatable does any work. All other callbacks are empty.
 */
class PhotoViewFragmentImageListener implements c.h.f.c.g_2 {
  final PhotoViewFragment fragment;

  PhotoViewFragmentImageListener(PhotoViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(String id, @Nullable Object info, @Nullable Animatable animatable) {
    // Hands over to the fragment, which then loads its local image.
    fragment.loadLocalImage();
  }

  @Override
  public void a(String id, Throwable throwable) {
  }

  @Override
  public void a(String id) {
  }

  @Override
  public void a(String id, @Nullable Object info) {
  }

  @Override
  public void b(String id, Object info) {
  }

  @Override
  public void b(String id, Throwable throwable) {
  }
}
