/*
 * When a StarHomeActivity request succeeds, reloads the star feed without reading the response
 * body. On finish it hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class StarHomeRefreshCallback extends ResponseCallback<BaseResponse> {

    final StarHomeActivity activity;

    StarHomeRefreshCallback(StarHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The feed reload is started only from onSuccess, so this class requests no reload when
        // the call fails.
        activity.loadStarFeed();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse data, @Nullable Throwable error) {
        return false;
    }
}
