/*
 * Handles a save made by StarVideoActivity: a success shows a saved toast and asks the shared
 * UserSession to reload the user, with the activity as the callback, and finishing hides the
 * loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class StarVideoSaveNotifyCallback extends ResponseCallback<BaseResponse> {
    final StarVideoActivity activity;

    StarVideoSaveNotifyCallback(StarVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // The toast comes before the user reload starts, so it shows whatever the reload later
        // returns.
        ToastUtil.showToast("保存成功");
        // The activity is cast to ApiCallback, so StarVideoActivity must implement it or this line
        // throws ClassCastException.
        UserSession.getInstance().refreshUser((ApiCallback) activity);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after the base onFinish.
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse result, @Nullable Throwable throwable) {
        return false;
    }
}
