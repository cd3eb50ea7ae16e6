/*
 * Runs on the UI thread after face initialisation fails, logging the error code and message and
 * setting StarAuthActivityNew3.faceInitialized to false.
 */
package com.dalroren.xl.ui.activity.info;

import android.util.Log;

/**
 * face init failure
 */
class FaceInitFailureRunnable implements Runnable {
    final FaceInitCallback2 owner;
    final int code;
    final String message;

    FaceInitFailureRunnable(FaceInitCallback2 owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        Log.e("faceinit", "初始化失败 = " + code + " " + message);
        owner.activity.faceInitialized = false;
    }
}
