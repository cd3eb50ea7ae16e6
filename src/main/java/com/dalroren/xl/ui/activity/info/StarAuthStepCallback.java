/*
 * Handles the response to a step of the star authentication flow on StarAuthActivityNew2. On
 * success it refreshes the cached user and opens StarAuthActivityNew3, and in every case it hides
 * the activity's loading progress.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.model.BaseResponse;

class StarAuthStepCallback extends ResponseCallback<BaseResponse> {

    final StarAuthActivityNew2 activity;

    StarAuthStepCallback(StarAuthActivityNew2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // No callback is given, so nothing here waits for the refresh before the next screen
        // opens.
        UserSession.getInstance().refreshUser((ApiCallback) null);
        StarAuthActivityNew3.intentTo(activity);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseResponse errorResult, @Nullable Throwable e) {
        return false;
    }

}
