/*
 * Handles the reply to a BaseResponse request made for FindPwdActivity: a success starts the
 * countdown on the activity's mGetCode button, and onFinish hides the loading progress after the
 * base class's finish step.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class FindPwdCodeCallback extends ResponseCallback<BaseResponse> {

    final FindPwdActivity activity;

    FindPwdCodeCallback(FindPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onSuccess(BaseResponse data) {
        activity.mGetCode.startCountDown();
    }

    @Override public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    /**
     * Returns false for every code; no failure is handled here.
     */
    @Override public boolean onFail(int code, @Nullable BaseResponse data, @Nullable Throwable throwable) {
        return false;
    }

}
