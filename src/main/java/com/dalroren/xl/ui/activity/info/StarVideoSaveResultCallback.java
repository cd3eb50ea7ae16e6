/*
 * Handles a save made by StarVideoActivity: a success shows a saved toast and reloads the user
 * through the activity, and finishing hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class StarVideoSaveResultCallback extends ResponseCallback<BaseResponse> {
    final StarVideoActivity activity;

    StarVideoSaveResultCallback(StarVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        ToastUtil.showToast("保存成功");
        // Reloads through the activity's own loadUser, unlike StarVideoSaveNotifyCallback, which
        // goes through UserSession.
        activity.loadUser();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse result, @Nullable Throwable throwable) {
        return false;
    }
}
