/*
 * Once a comment is submitted successfully, it leaves CommentActivity through onBackPressed;
 * onFinish hides the loading indicator after the base onFinish, and onFail returns false.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class CommentSubmitCallback extends ResponseCallback<BaseResponse> {
  final CommentActivity activity;

  CommentSubmitCallback(CommentActivity activity) {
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
