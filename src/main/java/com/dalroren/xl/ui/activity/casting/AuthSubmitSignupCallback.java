/*
 * Receives AuthSubmitActivity's signup record, stores it in the activity's signup field and
 * redraws the status with bindStatus. The loading indicator is hidden in onFinish, after the base
 * class's own onFinish, and not in onSuccess or onFail.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class AuthSubmitSignupCallback extends ResponseCallback<BaseDataResponse<SignupModel>> {
  final AuthSubmitActivity activity;

  AuthSubmitSignupCallback(AuthSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseDataResponse<SignupModel> data) {
    // If the body or its resultMessage is null, the earlier signup and the status shown stay as
    // they were.
    if (data != null && data.resultMessage != null) {
      activity.signup = data.resultMessage;
      activity.bindStatus();
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseDataResponse<SignupModel> data, @Nullable Throwable error) {
    return false;
  }
}
