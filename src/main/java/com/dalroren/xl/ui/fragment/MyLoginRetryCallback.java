/*
 * On success, passes the login result's resultMessage to MyFragment.bindUser. Every failure
 * returns false without changing the fragment, and there is no onFinish override.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.response.LoginResult;

class MyLoginRetryCallback extends ResponseCallback<LoginResult> {

    final MyFragment fragment;

    MyLoginRetryCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult result) {
        fragment.bindUser(result.resultMessage);
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult result, @Nullable Throwable error) {
        return false;
    }
}
