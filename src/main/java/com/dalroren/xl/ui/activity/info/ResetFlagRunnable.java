/*
 * When run, sets faceInitialized to true on the activity held by the given FaceInitCallback; it
 * never sets the flag back to false.
 */
package com.dalroren.xl.ui.activity.info;

class ResetFlagRunnable implements Runnable {

    final FaceInitCallback outer;

    ResetFlagRunnable(FaceInitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.faceInitialized = true;
    }
}
