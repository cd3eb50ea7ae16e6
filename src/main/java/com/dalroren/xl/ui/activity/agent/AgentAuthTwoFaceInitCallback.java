/*
 * Receives the face SDK's initialisation result and stores it in
 * AgentAuthTwoActivity.faceSdkReady. Each update is posted through runOnUiThread, so the flag is
 * written on the main thread whichever thread the SDK calls back on.
 */
package com.dalroren.xl.ui.activity.agent;

import android.util.Log;

import com.baidu.idl.face.platform.listener.IInitCallback;

class AgentAuthTwoFaceInitCallback implements IInitCallback {
    final AgentAuthTwoActivity activity;

    AgentAuthTwoFaceInitCallback(AgentAuthTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initFailure(final int errCode, final String errMsg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("faceinit", "初始化失败 = " + errCode + " " + errMsg);
                // Setting it to false explicitly means a failed re-initialisation also clears a
                // readiness flag set earlier.
                activity.faceSdkReady = false;
            }
        });
    }

    @Override
    public void initSuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.faceSdkReady = true;
            }
        });
    }
}
