/*
 * Passes the user returned to StarHomeActivity to bindStarInfo, and hides the loading indicator on
 * finish.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseDataResponse;

class StarHomeUserCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {

    final StarHomeActivity activity;

    StarHomeUserCallback(StarHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<BaseUser> response) {
        // A null response or a null user skips binding, so the screen keeps whatever it was
        // showing before.
        if (response != null && response.resultMessage != null) {
            activity.bindStarInfo(response.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<BaseUser> data, @Nullable Throwable error) {
        return false;
    }
}
