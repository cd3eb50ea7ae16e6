/*
 * Handles a login reply by storing the result in the shared UserSession. It then sends a user
 * without a password to set one; otherwise it announces success and closes the login screen. A
 * failure that carries a body shows its error message as a long toast. The loading indicator is
 * hidden in onFinish on every path.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.api2.UserSession;

class LoginRedirectCallback extends ResponseCallback<LoginResult> {
    final LoginActivity activity;

    LoginRedirectCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult response) {
        UserSession.getInstance().setLoginResult(response);
        // This check runs after setLoginResult, so it reads the session just stored. In this
        // branch the login screen is not finished and stays beneath SetPwdActivity.
        if (UserSession.getInstance().hasNoPassword()) {
            SetPwdActivity.intentTo(activity);
        } else {
            // The event is posted before finish, so subscribers hear of the login while this
            // screen is closing.
            EventBusHelper.getInstance().post(new LoginSuccessEvent());
            activity.finish();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult response, @Nullable Throwable throwable) {
        // With no response body there is no message to show, so the failure passes silently apart
        // from returning true.
        if (response != null) {
            ToastUtil.showLongToast(response.getErrorMessage());
        }
        return true;
    }
}
