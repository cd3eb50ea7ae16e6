/*
 * Starts PlayActivity's video once its transition ends, then detaches itself from that transition.
 */
package com.dalroren.xl.ui.activity.info;

import android.transition.Transition;

import com.dalroren.xl.ui.widget.media.MediaTransitionAdapter;

class PlayTransitionListener extends MediaTransitionAdapter {

    final PlayActivity activity;

    PlayTransitionListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        super.onTransitionEnd(transition);

        // Playback waits for the end of the transition rather than starting as soon as the
        // activity opens.
        activity.videoPlayer.startPlayLogic();

        // Removing itself keeps a later run of the same transition from starting playback a second
        // time.
        transition.removeListener(this);
    }
}
