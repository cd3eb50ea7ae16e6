package com.dalroren.xl.ui.adapter;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.dalroren.xl.toast.PriceFormatter;

import java.math.BigDecimal;

/**
 * Image-load callback for the holder's logo. Only the three-argument a reacts; it sets the logo's
 * aspect ratio from the loaded image. The other callbacks do nothing.
 */
class DirectorLogoListener implements c.h.f.c.g_2{

    final DirectorAdapter.ViewHolder holder;
    DirectorLogoListener(DirectorAdapter.ViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void a(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
        c.h.i.i.f_2 info = (c.h.i.i.f_2)imageInfo;
        BigDecimal bdW = new BigDecimal(info.getWidth());
        BigDecimal bdH = new BigDecimal(info.getHeight());
        // Width divided by height, rounded half-down to three places. For example, 1920×1080 gives
        // 1.778. A zero height makes divide throw ArithmeticException.
        float ratio = Float.parseFloat(PriceFormatter.formatPrice(bdW.divide(bdH, 3, BigDecimal.ROUND_HALF_DOWN)));
        holder.mLogo.setAspectRatio(ratio);
        // Redraws the logo with the new ratio.
        holder.mLogo.invalidate();
    }

    @Override
    public void a(String id, Throwable throwable) {

    }

    @Override
    public void a(String id, @Nullable Object imageInfo) {

    }

    @Override
    public void a(String id) {

    }

    @Override
    public void b(String id, Object extraData) {

    }

    @Override
    public void b(String id, Throwable throwable) {

    }
}
