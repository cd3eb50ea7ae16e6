/*
 * Handles the response to a StarAuthActivityNew submission. On success it refreshes the session
 * user and opens StarAuthActivityNew2, and in onFinish it hides the activity's progress indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.model.BaseResponse;

class StarAuthSubmitCallback2 extends ResponseCallback<BaseResponse> {
    final StarAuthActivityNew activity;

    StarAuthSubmitCallback2(StarAuthActivityNew activityNew12) {
        activity = activityNew12;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Passes null to refreshUser, where MyWorksActivity passes itself.
        UserSession.getInstance().refreshUser(null);
        StarAuthActivityNew2.intentTo(activity);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable e) {
        // Returns false for every failure code and does nothing else here.
        return false;
    }
}
