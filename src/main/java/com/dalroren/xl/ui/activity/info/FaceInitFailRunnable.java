/*
 * Runs after a face initialization failure: logs the code and message under the tag "faceinit" and
 * marks the initializer's activity as not face-initialized.
 */
package com.dalroren.xl.ui.activity.info;

import android.util.Log;

class FaceInitFailRunnable implements Runnable {
    final FaceInitCallback initializer;
    final int code;
    final String message;

    FaceInitFailRunnable(FaceInitCallback initializer, int code, String message) {
        this.initializer = initializer;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        Log.e("faceinit", "初始化失败 = " + code + " " + message);
        initializer.activity.faceInitialized = false;
    }
}
