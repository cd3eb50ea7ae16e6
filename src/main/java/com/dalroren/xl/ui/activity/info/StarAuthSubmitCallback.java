/*
 * Handles the certification submit request in StarAuthActivity. On success it shows a toast
 * telling the user to wait for review and closes the activity. On finish it hides the loading
 * indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class StarAuthSubmitCallback extends ResponseCallback<BaseResponse> {

    final StarAuthActivity activity;

    StarAuthSubmitCallback(StarAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtil.showToast("认证成功，请耐心等待审核");
        // In this class the screen is closed only from onSuccess.
        activity.finish();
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
