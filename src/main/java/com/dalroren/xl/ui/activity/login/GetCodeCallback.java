/*
 * Handles the reply to the verification-code request on the login screen. Success starts the code
 * button's countdown. On both outcomes, onFinish hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class GetCodeCallback extends ResponseCallback<BaseResponse> {
    final LoginActivity activity;

    GetCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.mGetCode.startCountDown();
    }

    @Override
    public void onFinish() {
        // The base class's finish work runs first, and only then is the indicator hidden.
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        return false;
    }
}
