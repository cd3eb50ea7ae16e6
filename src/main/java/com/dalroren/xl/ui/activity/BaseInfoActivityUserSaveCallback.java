/*
 * Handles the response to saving the user's base info. On success it shows a toast and stores the
 * returned user. On finish it hides BaseInfoActivity's loading progress.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.toast.ToastUtil;

class BaseInfoActivityUserSaveCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {
  final BaseInfoActivity activity;

  BaseInfoActivityUserSaveCallback(BaseInfoActivity baseInfoActivity) {
    this.activity=baseInfoActivity;
  }

  @Override
  public void onSuccess(BaseDataResponse<BaseUser> response) {
    ToastUtil.showToast(activity.getString(R.string.hint_save_success));
    // Replaces the user held by the UserSession singleton with the server's copy, so other screens
    // reading the session see the saved values.
    UserSession.getInstance().setUser(response.resultMessage);
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseDataResponse<BaseUser> response, @Nullable Throwable cause) {
    return false;
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // Called after super.onFinish so the base callback's finishing work runs before the progress
    // is hidden.
    activity.hideLoadingProgress();
  }
}
