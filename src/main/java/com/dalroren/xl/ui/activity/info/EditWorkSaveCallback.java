/*
 * Handles the response of a save request made from EditWorkActivity, dismissing the activity's
 * loading progress once the request ends or fails.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class EditWorkSaveCallback extends ResponseCallback<BaseResponse> {
  final /* synthetic */ EditWorkActivity activity;

  EditWorkSaveCallback(EditWorkActivity activity) {
    this.activity = activity;
  }

  /**
   * On success it shows a toast, then sets RESULT_OK before finish so the launching screen
   * receives the result.
   */
  @Override public void onSuccess(BaseResponse response) {
    ToastUtil.showToast("保存成功");
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override public void onFinish() {
    activity.hideLoadingProgress();
  }

  @Override public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable error) {
    activity.hideLoadingProgress();
    return false;
  }
}
