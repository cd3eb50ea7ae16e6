/*
 * Handles the save request in StarAuthActivity. On success it shows a saved toast and asks
 * UserSession to refresh the current user; on finish it hides the loading indicator. Unlike the
 * submit callback, it leaves the activity open.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class StarAuthSaveCallback extends ResponseCallback<BaseResponse> {

    final StarAuthActivity activity;

    StarAuthSaveCallback(StarAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtil.showToast("保存成功");
        // A null ApiCallback is passed, so nothing in this class waits on or reacts to the
        // refreshed user.
        UserSession.getInstance().refreshUser((ApiCallback) null);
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
