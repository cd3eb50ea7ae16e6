/*
 * Handles a StarImageActivity request: a successful response makes the activity refresh, and
 * onFinish hides the loading progress after the base class's own finishing step.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class StarImageRefreshCallback extends ResponseCallback<BaseResponse> {

    final StarImageActivity activity;

    StarImageRefreshCallback(StarImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // No toast is shown here, unlike the save callback; success only reloads.
        activity.refresh();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseResponse baseResponse, @Nullable Throwable throwable) {
        return false;
    }

}
