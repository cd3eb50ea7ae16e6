/*
 * Closes ActionDetailActivity when the request it is attached to succeeds. On failure it returns
 * false and leaves the activity open, and onFinish hides the loading progress after calling the
 * base onFinish.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class ActionFinishCallback extends ResponseCallback<BaseResponse> {

    final ActionDetailActivity activity;

    ActionFinishCallback(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.finish();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }
}
