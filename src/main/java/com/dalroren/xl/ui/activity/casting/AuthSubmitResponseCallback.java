/*
 * Handles a plain network response for AuthSubmitActivity: on success it reloads the detail
 * through loadDetail, and on failure it hides the loading indicator and returns false.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class AuthSubmitResponseCallback extends ResponseCallback<BaseResponse> {
  final AuthSubmitActivity activity;

  AuthSubmitResponseCallback(AuthSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse data) {
      // The progress indicator is not hidden on this path, because the work goes straight on to
      // reloading the detail.
      activity.loadDetail();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseResponse data, @Nullable Throwable error) {
    activity.hideLoadingProgress();
    return false;
  }
}
