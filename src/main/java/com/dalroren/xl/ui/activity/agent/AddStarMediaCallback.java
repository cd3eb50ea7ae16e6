/*
 * Handles the reply to the star media submit request: on success it shows a toast and closes this
 * activity together with the activities below it in its task.
 */
package com.dalroren.xl.ui.activity.agent;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

/**
 * 提交资料回调
 */
class AddStarMediaCallback extends ResponseCallback<BaseResponse> {

    final AddStarMediaActivity activity;

    AddStarMediaCallback(AddStarMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtil.showToast("添加艺人成功");
        activity.finishAffinity();
    }

    @Override
    public void onFinish() {
        // Hiding the loading indicator in onFinish rather than onSuccess keeps it from depending
        // on a successful reply.
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        // No failure-specific work is done here; the loading indicator is hidden in onFinish.
        return false;
    }
}
