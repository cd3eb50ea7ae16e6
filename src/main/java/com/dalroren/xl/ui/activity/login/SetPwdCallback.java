/*
 * Handles the set-password reply for SetPwdActivity. On success it shows a toast, posts a
 * LoginSuccessEvent on the event bus and closes the activity's affinity group; onFinish hides the
 * loading progress.
 */
package com.dalroren.xl.ui.activity.login;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginSuccessEvent;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class SetPwdCallback extends ResponseCallback<BaseResponse> {
  final SetPwdActivity activity;

  SetPwdCallback(SetPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
    return false;
  }

  @Override
  public void onSuccess(BaseResponse response) {
    ToastUtil.showToast(activity.getString(com.dalroren.xl.R.string.hint_setpwd_success));
    EventBusHelper.getInstance().post(new LoginSuccessEvent());
    // finishAffinity also finishes activities below this one that share its affinity, so the
    // earlier login screens close too.
    activity.finishAffinity();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
  }
}
