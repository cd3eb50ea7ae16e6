/*
 * Receives the face SDK's init result and posts a runnable for each outcome to StarAuthActivity's
 * UI thread, so both outcomes run there.
 */
package com.dalroren.xl.ui.activity.info;

import com.baidu.idl.face.platform.listener.IInitCallback;

class FaceInitCallback implements IInitCallback {
    final StarAuthActivity activity;

    FaceInitCallback(StarAuthActivity starAuthActivity) {
        activity = starAuthActivity;
    }

    @Override
    public void initFailure(int res_id, String str) {
        // The failure code and message are passed unchanged to FaceInitFailRunnable, along with
        // this callback.
        activity.runOnUiThread(new FaceInitFailRunnable(this, res_id, str));
    }

    @Override
    public void initSuccess() {
        activity.runOnUiThread(new ResetFlagRunnable(this));
    }
}
