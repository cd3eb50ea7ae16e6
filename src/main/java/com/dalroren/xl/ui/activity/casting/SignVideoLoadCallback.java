/*
 * Passes a loaded list of signup records to SignVideoFragment's presenter, and in onFinish hides
 * the fragment's loading view and ends the refresh. If the body or its resultMessage is null,
 * onDataLoaded is skipped and the list stays as it was.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class SignVideoLoadCallback extends ResponseCallback<BaseDataResponse<DataListModel<SignupModel>>> {
  final SignVideoFragment fragment;

  SignVideoLoadCallback(SignVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseDataResponse<DataListModel<SignupModel>> data) {
    if (data != null && data.resultMessage != null) {
      fragment.presenter.onDataLoaded(data.resultMessage);
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    fragment.hideLoading();
    // finishRefresh runs after hideLoading, following the base onFinish, so the header closes
    // after both success and failure.
    fragment.presenter.finishRefresh();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseDataResponse<DataListModel<SignupModel>> data, @Nullable Throwable error) {
    return false;
  }
}
