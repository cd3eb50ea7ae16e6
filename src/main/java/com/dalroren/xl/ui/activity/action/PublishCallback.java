/*
 * Shows PublishActionActivity's success dialog when a publish request succeeds. On failure it
 * hides the loading progress and returns false, and onFinish hides the progress as well.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class PublishCallback extends ResponseCallback<BaseResponse> {

    final PublishActionActivity activity;

    PublishCallback(PublishActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The progress is not hidden here; onFinish does that.
        activity.successDialog.show();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        activity.hideLoadingProgress();
        return false;
    }

    @Override
    public void onFinish() {
        activity.hideLoadingProgress();
    }
}
