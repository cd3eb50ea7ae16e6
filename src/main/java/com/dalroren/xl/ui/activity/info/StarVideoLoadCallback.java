/*
 * Handles the user request made by StarVideoActivity, binding the returned BaseUser to the screen
 * and hiding the loading indicator when the request finishes.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseDataResponse;

class StarVideoLoadCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {
    final StarVideoActivity activity;

    StarVideoLoadCallback(StarVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<BaseUser> result) {
        // A null response or null resultMessage is skipped, so bindUser only ever gets a user.
        if (result != null && result.resultMessage != null) {
            activity.bindUser(result.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<BaseUser> result, @Nullable Throwable throwable) {
        // Returns false for every failure without reading code, result or throwable.
        return false;
    }
}
