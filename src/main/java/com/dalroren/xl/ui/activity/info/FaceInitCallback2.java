/*
 * Receives the face SDK's initialisation result and hands it to the UI thread, where a runnable
 * sets StarAuthActivityNew3.faceInitialized.
 */
package com.dalroren.xl.ui.activity.info;

import com.baidu.idl.face.platform.listener.IInitCallback;

class FaceInitCallback2 implements IInitCallback {
    final StarAuthActivityNew3 activity;

    FaceInitCallback2(StarAuthActivityNew3 activity) {
        this.activity = activity;
    }

    @Override
    public void initSuccess() {
        // runOnUiThread makes sure the flag is written on the main thread, whatever thread the SDK
        // reports on.
        activity.runOnUiThread(new FaceInitSuccessRunnable(this));
    }

    @Override
    public void initFailure(int errCode, String errMsg) {
        activity.runOnUiThread(new FaceInitFailureRunnable(this, errCode, errMsg));
    }
}
