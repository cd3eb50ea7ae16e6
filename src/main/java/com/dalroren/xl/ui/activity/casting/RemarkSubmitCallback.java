/*
 * Once a remark is submitted successfully, it closes RemarkActivity through onBackPressed;
 * onFinish hides the loading indicator after the base onFinish, and onFail returns false.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class RemarkSubmitCallback extends ResponseCallback<BaseResponse> {
  final RemarkActivity activity;

  RemarkSubmitCallback(RemarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse data) {
      activity.onBackPressed();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseResponse data, @Nullable Throwable error) {
    return false;
  }
}
