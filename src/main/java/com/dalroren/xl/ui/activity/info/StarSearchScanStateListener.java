/*
 * Reacts to the end of the scan panel's animation in StarSearchActivity: it hides mScanLay, then
 * either applies the chosen filters or reverts the age, height and sex choices.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class StarSearchScanStateListener implements Animator.AnimatorListener {
    final StarSearchActivity activity;
    /**
     * Fixed at construction: true applies the selected filters when the animation ends, false
     * throws away choices made since the last apply.
     */
    final boolean scanning;

    StarSearchScanStateListener(StarSearchActivity activity, boolean scanning) {
        this.activity = activity;
        this.scanning = scanning;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Hidden before either branch, so the panel is gone whichever way the animation ends.
        activity.mScanLay.setVisibility(View.GONE);

        if (scanning) {
            activity.applyFilters();
        } else {
            // Copying the applied values back drops any unapplied choice; each adapter then gets
            // the restored model and notifyDataSetChanged redraws its list.
            activity.selectedAge = activity.appliedAge;
            activity.selectedHeight = activity.appliedHeight;
            activity.selectedSex = activity.appliedSex;

            activity.ageAdapter.setSelectedModel(activity.selectedAge);
            activity.ageAdapter.notifyDataSetChanged();

            activity.heightAdapter.setSelectedModel(activity.selectedHeight);
            activity.heightAdapter.notifyDataSetChanged();

            activity.sexAdapter.setSelectedModel(activity.selectedSex);
            activity.sexAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
