/*
 * Fresco controller listener that reacts only when the final image has been set, by calling the
 * fragment's loadLocalImage. Every other callback does nothing, including onFailure, so a failed
 * load never reaches loadLocalImage.
 */
package com.dalroren.xl.ui.fragment;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import androidx.annotation.Nullable;

class PhotoViewFragmentImageListener implements ControllerListener<ImageInfo> {
  final PhotoViewFragment fragment;

  PhotoViewFragmentImageListener(PhotoViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFinalImageSet(String id, @Nullable ImageInfo info, @Nullable Animatable animatable) {
    fragment.loadLocalImage();
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
  }

  @Override
  public void onRelease(String id) {
  }

  @Override
  public void onIntermediateImageSet(String id, @Nullable ImageInfo info) {
  }

  @Override
  public void onSubmit(String id, Object info) {
  }

  @Override
  public void onIntermediateImageFailed(String id, Throwable throwable) {
  }
}
