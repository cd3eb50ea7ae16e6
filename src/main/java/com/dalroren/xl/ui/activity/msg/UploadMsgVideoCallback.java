/*
 * Handles the reply to the video upload. Success shows a toast saying the video was uploaded and
 * awaits review, then closes the upload screen. On finish, whatever the outcome, the loading
 * indicator and the upload hint are hidden.
 */
package com.dalroren.xl.ui.activity.msg;

import android.view.View;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class UploadMsgVideoCallback extends ResponseCallback<BaseResponse> {
    final UploadMsgVideoActivity activity;

    UploadMsgVideoCallback(UploadMsgVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtil.showToast("竞演视频上传成功，请耐心等待审核");
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
        // Because this happens in onFinish, the hint is also hidden when the upload fails.
        activity.mUploadHint.setVisibility(View.GONE);
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        return false;
    }
}
