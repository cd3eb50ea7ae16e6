/*
 * Handles the response of the profile request made by EditStarInfoActivity, giving the returned
 * BaseUser to the screen and hiding the loading indicator when the request finishes.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseDataResponse;

class EditStarInfoLoadCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {
    final EditStarInfoActivity activity;

    EditStarInfoLoadCallback(EditStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<BaseUser> result) {
        if (result != null && result.resultMessage != null) {
            // Skipped when the response or its resultMessage is null, so showStarInfo is only ever
            // called with a user.
            activity.showStarInfo(result.resultMessage);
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
