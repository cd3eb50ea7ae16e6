/*
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.ui.FaceLivenessActivity, the
 * camera screen whose liveness engine asks the user for the configured actions and then reports
 * through onLivenessCompletion. That engine needs a licence accepted by FaceSDKManager, which this
 * build cannot give, so this screen opens no camera and never reports a capture by itself.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    /**
     * A finished capture: OK with the captured face images as base64 JPEG keyed by name, or an
     * error status with a message and no images.
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
