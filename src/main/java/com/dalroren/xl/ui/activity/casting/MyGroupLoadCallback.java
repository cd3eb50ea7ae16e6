/*
 * Passes a loaded page of messages to MyGroupActivity's presenter, then shows the notice empty
 * hint or hides it according to whether the adapter is empty. onFinish hides the loading indicator
 * and ends the refresh after the base class's onFinish.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class MyGroupLoadCallback extends ResponseCallback<BaseDataResponse<DataListModel<MsgModel>>> {
  final MyGroupActivity activity;

  MyGroupLoadCallback(MyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseDataResponse<DataListModel<MsgModel>> data) {
    if (data != null && data.resultMessage != null) {
        activity.presenter.onDataLoaded(data.resultMessage);
        // The emptiness check comes after onDataLoaded, so it judges the adapter with the new page
        // already applied.
        if (activity.presenter.isAdapterEmpty()) {
            activity.showEmptyView(R.drawable.icon_empty_hint_notice, R.string.empty_hint_casting_msg);
        } else {
            activity.hideEmptyView();
        }
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.hideLoadingProgress();
    activity.presenter.finishRefresh();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseDataResponse<DataListModel<MsgModel>> data, @Nullable Throwable error) {
    return false;
  }
}
