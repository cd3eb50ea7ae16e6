/*
 * Receives the version check result and shows HomeActivity's update dialog when an update exists.
 * On finish it hides the loading progress.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;
import com.dalroren.xl.net.model.BaseDataResponse;

class HomeActivityVersionCallback extends ResponseCallback<BaseDataResponse<VersionModel>> {
  final HomeActivity activity;

  HomeActivityVersionCallback(HomeActivity homeActivity) {
  this.activity=homeActivity;
  }

  @Override
  public void onSuccess(BaseDataResponse<VersionModel> response) {
    // A null response is skipped quietly, so no dialog appears.
    if (response != null) {
        VersionModel versionModel = response.resultMessage;
        // Only UPDATE_NO suppresses the dialog; any other status, optional or mandatory, passes
        // the model to showUpdateDialog.
        if (versionModel.status != UpdateType.UPDATE_NO) {
            activity.showUpdateDialog(versionModel);
        }
    }
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseDataResponse<VersionModel> response, @Nullable Throwable cause) {
    return false;
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
  }
}
