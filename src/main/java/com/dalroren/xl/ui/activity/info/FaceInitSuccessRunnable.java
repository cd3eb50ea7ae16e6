/*
 * Runs on the UI thread after face initialisation succeeds, setting the activity's faceInitialized
 * flag to true.
 */
package com.dalroren.xl.ui.activity.info;

/**
 * face init success
 */
class FaceInitSuccessRunnable implements Runnable {
    final FaceInitCallback2 owner;

    FaceInitSuccessRunnable(FaceInitCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.faceInitialized = true;
    }
}
