/*
 * Feeds a page of sign-up record messages into the record screen's list presenter. It then shows
 * the empty-state view if the presenter's adapter is empty, or hides it otherwise. When the
 * request finishes, it hides the loading indicator and ends the presenter's refresh state.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.net.model.IDataList;

class MsgRecordListCallback extends ResponseCallback<BaseDataResponse<DataListModel<MsgModel>>> {
    final MsgRecordActivity activity;

    MsgRecordListCallback(MsgRecordActivity msgRecordActivity) {
        activity = msgRecordActivity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<MsgModel>> response) {
        if (response != null) {
            Object resultMessage = response.resultMessage;
            if (resultMessage != null) {
                // The payload goes to the presenter as an IDataList. A null response or payload
                // skips both the load and the empty-view update, so the earlier list and empty
                // state remain.
                activity.presenter.onDataLoaded((IDataList) resultMessage);
                if (activity.presenter.isAdapterEmpty()) {
                    // Uses the notice icon with the sign-record text. Emptiness is checked after
                    // onDataLoaded.
                    activity.showEmptyView(R.drawable.icon_empty_hint_notice, R.string.empty_hint_sign_record);
                } else {
                    activity.hideEmptyView();
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Progress and refresh state are cleared here, outside the success checks.
        activity.hideLoadingProgress();
        activity.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<MsgModel>> baseDataResponse, @Nullable Throwable throwable) {
        return false;
    }
}
