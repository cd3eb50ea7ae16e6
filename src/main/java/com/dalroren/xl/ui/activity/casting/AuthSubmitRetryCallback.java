/*
 * Handles a plain response for AuthSubmitActivity: on success it calls loadDetail to refresh the
 * screen, and on failure it hides the loading indicator and returns false.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class AuthSubmitRetryCallback extends ResponseCallback<BaseResponse> {
  final AuthSubmitActivity activity;

  AuthSubmitRetryCallback(AuthSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse data) {
      activity.loadDetail();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseResponse data, @Nullable Throwable error) {
    // Failure has to hide the indicator here, because no detail reload follows on this path.
    activity.hideLoadingProgress();
    return false;
  }
}
