/*
 * Handles the reply to a save of NomalStarInfoActivity's edits: success shows a toast and reloads
 * the star data, and onFinish hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class SaveInfoCallback extends ResponseCallback<BaseResponse> {

    final NomalStarInfoActivity activity;

    SaveInfoCallback(NomalStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse resp) {
        ToastUtil.showToast("保存成功");
        activity.loadStarData();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse resp, @Nullable Throwable e) {
        // A failed save gets no extra handling; only the base onFinish and the hide run.
        return false;
    }
}
