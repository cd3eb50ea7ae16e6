/*
 * Handles the feedback submission response. On success it shows a success toast and leaves the
 * screen through onBackPressed. On finish it hides the loading progress.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class FeedBackActivityFeedbackCallback extends ResponseCallback<BaseResponse> {
  final FeedBackActivity activity;

  FeedBackActivityFeedbackCallback(FeedBackActivity feedBackActivity) {
    activity=feedBackActivity;
  }

  @Override
  public void onSuccess(BaseResponse response) {
    ToastUtil.showToast(activity.getString(R.string.hint_feedback_success));
    activity.onBackPressed();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseResponse response, @Nullable Throwable cause) {
    return false;
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
  }
}
