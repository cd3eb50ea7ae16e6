/*
 * Fills MsgRoleListActivity from a loaded message: the roles go into the adapter, the message is
 * kept in the activity's msg field, and its name becomes the title. The presenter's adapter check
 * then picks between the empty hint and the list, and onFinish hides the loading indicator and
 * ends the refresh.
 */
package com.dalroren.xl.ui.activity.casting;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class MsgRoleListLoadCallback extends ResponseCallback<BaseDataResponse<MsgModel>> {
  final MsgRoleListActivity activity;

  MsgRoleListLoadCallback(MsgRoleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseDataResponse<MsgModel> data) {
    if (data != null && data.resultMessage != null) {
        activity.adapter.setNewData(data.resultMessage.roles);
            activity.msg = data.resultMessage;
        activity.mTitle.setText(data.resultMessage.name);
            // This check runs after setNewData, so it reflects the roles just set and not the
            // previous list.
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
    // The refresh is ended whatever the outcome, so the pull-to-refresh header does not stay open.
    activity.presenter.finishRefresh();
  }

  @Override
  public boolean onFail(int errorCode, @Nullable BaseDataResponse<MsgModel> data, @Nullable Throwable error) {
    return false;
  }
}
