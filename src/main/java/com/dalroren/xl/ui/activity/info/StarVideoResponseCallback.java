/*
 * Handles the reply to a StarVideoActivity request. On success it has the activity reload the user
 * so the screen shows fresh data. In onFinish the activity's loading progress is hidden.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class StarVideoResponseCallback extends ResponseCallback<BaseResponse> {
    final StarVideoActivity activity;

    StarVideoResponseCallback(StarVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        activity.loadUser();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse baseResponse, @Nullable Throwable e) {
        // Does nothing itself and returns false; what false means is up to ResponseCallback.
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after the base onFinish, so the activity's cleanup comes last.
        activity.hideLoadingProgress();
    }
}
