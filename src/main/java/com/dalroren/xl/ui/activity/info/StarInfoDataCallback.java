/*
 * Receives a star's info for NomalStarInfoActivity and hands the returned user to showUserInfo.
 * onFinish hides the activity's progress indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;

class StarInfoDataCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {
    final NomalStarInfoActivity activity;

    StarInfoDataCallback(NomalStarInfoActivity nomalStarInfoActivity) {
        activity = nomalStarInfoActivity;
    }

    @Override
    public void onSuccess(BaseDataResponse<BaseUser> response) {
        // A null response or a null resultMessage skips showUserInfo, leaving the screen as it
        // was.
        if (null != response && null != response.resultMessage) {
            activity.showUserInfo(response.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Hiding happens in onFinish rather than onSuccess, so failed requests also hide the
        // progress.
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<BaseUser> response, @Nullable Throwable e) {
        // Returns false for every failure code and does nothing else here.
        return false;
    }
}
