package com.dalroren.xl.ui.activity.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.dalroren.xl.toast.ToastUtil;

import java.util.HashMap;

/**
 * Face liveness capture for verification. The result goes back to the caller's onActivityResult:
 * RESULT_OK with the face image as base64 JPEG under "photo", or RESULT_CANCELED.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {
    private TimeOutDialog timeOutDialog;

    public static void intentTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FaceLivenessExpActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture only runs with an accepted licence; a refusal ends the screen at once.
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("人脸识别不可用，无法完成认证（" + errCode + "：" + errMsg + "）");
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK) {
            // Any one of the captured images will do; the callers decode it with NO_WRAP.
            if (base64ImageMap == null || base64ImageMap.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                Intent data = new Intent();
                data.putExtra("photo", base64ImageMap.values().iterator().next());
                setResult(RESULT_OK, data);
            }
            finish();
        } else if (status == FaceStatusEnum.Error_Timeout) {
            showTimeOutDialog();
        }
    }

    private void showTimeOutDialog() {
        if (timeOutDialog == null) {
            timeOutDialog = new TimeOutDialog(this);
            timeOutDialog.setListener(new TimeOutDialog.TimeOutDialogListener() {
                @Override
                public void onRecollect() {
                    timeOutDialog.dismiss();
                    // A fresh screen starts the capture again.
                    recreate();
                }

                @Override
                public void onReturn() {
                    timeOutDialog.dismiss();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
        }
        timeOutDialog.show();
    }
}
