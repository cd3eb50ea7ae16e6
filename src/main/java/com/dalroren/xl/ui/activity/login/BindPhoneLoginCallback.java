/*
 * Handles the LoginResult of the bind-phone request: on success it stores the result in
 * UserSession, posts LoginSuccessEvent, shows the bind-success toast and leaves with
 * finishAffinity. Code 1002 gets an action sheet instead, and onFinish hides the loading progress
 * on every path that reaches it.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.dialog.ActionSheetDialog;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.toast.ToastUtil;

class BindPhoneLoginCallback extends ResponseCallback<LoginResult> {

    final BindPhoneActivity activity;

    BindPhoneLoginCallback(BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onSuccess(LoginResult data) {
        // The session is set before the event is posted, so a subscriber that reads UserSession
        // when the event arrives finds the new result.
        UserSession.getInstance().setLoginResult(data);
        EventBusHelper.getInstance().post(new LoginSuccessEvent());
        ToastUtil.showToast(activity.getString(R.string.hint_bind_success));
        activity.finishAffinity();
    }

    @Override public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override public boolean onFail(int code, @Nullable LoginResult data, @Nullable Throwable throwable) {
        // 1002: the phone number is already bound to another account
        if (code == 1002) {
            // The first action gets a BindPhoneContactListener built around this callback; the
            // second action is given a null listener.
            ActionSheetDialog.show(activity, "",
                    "您的手机号已绑定其他用户，如需解绑请联系客服。",
                    "联系客服", new BindPhoneContactListener(BindPhoneLoginCallback.this),
                    "更换手机号", null);
            // True is returned only for 1002, after the sheet is shown; every other code returns
            // false.
            return true;
        }
        return false;
    }

}
