/*
 * Completes a login by storing the result in UserSession, showing a success toast, posting
 * LoginSuccessEvent and closing the login task stack. It never checks for a missing password. On
 * failure, a returned body's error text appears as a long toast. onFinish hides the loading
 * indicator on both outcomes.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.api2.UserSession;

class LoginSuccessCallback extends ResponseCallback<LoginResult> {
    final LoginActivity activity;

    LoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult response) {
        UserSession.getInstance().setLoginResult(response);
        ToastUtil.showToast(activity.getString(R.string.login_success));
        EventBusHelper.getInstance().post(new LoginSuccessEvent());
        // finishAffinity closes this activity and every activity just below it in the task with
        // the same affinity, so Back cannot return to any of them.
        activity.finishAffinity();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult response, @Nullable Throwable throwable) {
        // A null response means there is nothing to display; returning true happens regardless.
        if (response != null) {
            ToastUtil.showLongToast(response.getErrorMessage());
        }
        return true;
    }
}
