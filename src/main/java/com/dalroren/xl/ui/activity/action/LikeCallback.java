/*
 * Calls loadDetail on ActionDetailActivity once a like request succeeds, the same follow-up that
 * FavoriteCallback uses. A failure returns false and changes nothing, and onFinish hides the
 * loading progress after the base onFinish runs.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class LikeCallback extends ResponseCallback<BaseResponse> {

    final ActionDetailActivity activity;

    LikeCallback(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.loadDetail();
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
