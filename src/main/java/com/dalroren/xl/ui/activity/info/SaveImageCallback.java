/*
 * Handles the reply to a save made from StarImageActivity: on success it shows a toast and
 * refreshes the activity, and onFinish hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class SaveImageCallback extends ResponseCallback<BaseResponse> {

    final StarImageActivity activity;

    SaveImageCallback(StarImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse resp) {
        ToastUtil.showToast("保存成功");
        activity.refresh();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse resp, @Nullable Throwable e) {
        // A failed save gets no handling of its own here.
        return false;
    }
}
