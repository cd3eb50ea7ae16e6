/*
 * Attached to an animation so that StarSearchActivity's scan layout is made visible when that
 * animation starts; StarSearchScanStateListener hides the same layout again when its own animation
 * ends.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class StarSearchScanVisibilityListener implements Animator.AnimatorListener {
    final StarSearchActivity activity;

    StarSearchScanVisibilityListener(StarSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    /**
     * Only onAnimationStart acts here, making the scan layout visible; the others are empty.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        activity.mScanLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
