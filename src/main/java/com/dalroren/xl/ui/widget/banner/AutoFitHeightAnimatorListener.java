/*
 * Applies each animated height to the pager and to the banner's stored height, then relays out
 * both so the banner resizes every frame.
 */
package com.dalroren.xl.ui.widget.banner;

import android.animation.ValueAnimator;

class AutoFitHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final AutoFitBanner banner;

    AutoFitHeightAnimatorListener(AutoFitBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce int values, for example one from ofInt, or this cast throws.
        int heightValue = (int) valueAnimator.getAnimatedValue();
        banner.viewPager.getLayoutParams().height = heightValue;
        //重新布局，动画效果
        banner.viewPager.requestLayout();
        banner.measuredHeight = heightValue;
        banner.requestLayout();
    }
}
