/*
 * Sizes a DirectorActionAdapter holder's logo to the shape of the image that Fresco finally
 * delivers, so the view's proportions follow the picture's width-to-height ratio.
 */
package com.dalroren.xl.ui.adapter;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import androidx.annotation.Nullable;

import com.dalroren.xl.toast.PriceFormatter;

import java.math.BigDecimal;

/**
 * Image-load callback for the holder's logo. Only onFinalImageSet reacts; it sets the logo's
 * aspect ratio from the loaded image. The other callbacks do nothing.
 */
class DirectorActionLogoListener implements ControllerListener<ImageInfo>{

    final DirectorActionAdapter.ViewHolder holder;
    DirectorActionLogoListener(DirectorActionAdapter.ViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
        ImageInfo info = imageInfo;
        BigDecimal bdW = new BigDecimal(info.getWidth());
        BigDecimal bdH = new BigDecimal(info.getHeight());
        // Width is divided by height to three decimals, rounded half-down, then passed through
        // PriceFormatter.formatPrice and parsed back to float; for example, 400x300 gives 1.333. A
        // zero height makes divide throw ArithmeticException.
        float ratio = Float.parseFloat(PriceFormatter.formatPrice(bdW.divide(bdH, 3, BigDecimal.ROUND_HALF_DOWN)));
        holder.mLogo.setAspectRatio(ratio);
        // Asks for a redraw so the new ratio shows.
        holder.mLogo.invalidate();
    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

    }

    @Override
    public void onRelease(String id) {

    }

    @Override
    public void onSubmit(String id, Object extraData) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }
}
