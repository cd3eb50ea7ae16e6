/*
 * Handles the response to a password change for UpdatePwdActivity. Success shows a toast and every
 * failure returns false without touching the activity. onFinish runs the base handling first, then
 * hides the activity's loading indicator.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.toast.ToastUtil;

class UpdatePwdResultCallback extends ResponseCallback<LoginResult> {
  final UpdatePwdActivity activity;

  UpdatePwdResultCallback(UpdatePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(LoginResult data) {
    ToastUtil.showToast(activity.getString(R.string.hint_update_success));
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
  }

  @Override
  public boolean onFail(int errCode, @Nullable LoginResult resp, @Nullable Throwable error) {
    return false;
  }
}
