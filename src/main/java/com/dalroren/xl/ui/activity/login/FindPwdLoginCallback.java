/*
 * Handles the LoginResult of the find-password request: on success it shows the success toast and
 * finishes only FindPwdActivity, without storing the result in UserSession or posting any event.
 * onFail returns false for every code, and onFinish hides the loading progress.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.toast.ToastUtil;

class FindPwdLoginCallback extends ResponseCallback<LoginResult> {

    final FindPwdActivity activity;

    FindPwdLoginCallback(FindPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onSuccess(LoginResult data) {
        ToastUtil.showToast(activity.getString(R.string.hint_findpwd_success));
        activity.finish();
    }

    @Override public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override public boolean onFail(int code, @Nullable LoginResult data, @Nullable Throwable throwable) {
        return false;
    }

}
