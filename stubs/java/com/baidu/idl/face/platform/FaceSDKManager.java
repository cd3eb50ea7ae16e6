/*
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.FaceSDKManager. It holds the
 * capture config. initialize is the SDK's licence check: the licence is verified by Baidu's
 * licence service and native engine, which cannot be had in this build, so the check always
 * refuses. It reports through initFailure whether the licence file is missing from the app's
 * assets or present but unverifiable; initSuccess is never called.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    private static final int ERROR_LICENSE_FILE_MISSING = 11;
    private static final int ERROR_LICENSE_NOT_VERIFIED = 12;

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        try {
            InputStream in = context.getAssets().open(licenseFileName);
            in.close();
        } catch (IOException e) {
            callback.initFailure(ERROR_LICENSE_FILE_MISSING, "licence file " + licenseFileName + " not found in assets");
            return;
        }
        callback.initFailure(ERROR_LICENSE_NOT_VERIFIED, "licence " + licenseId + " cannot be verified: the face licence service is not available");
    }
}
