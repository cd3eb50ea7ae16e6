/*
 * Feeds a page of notice results into the notice screen's list presenter. It then shows or hides
 * the empty-state view, depending on whether the presenter's adapter ended up empty. When the
 * request finishes, it hides the loading indicator and ends the presenter's refresh state.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgNoticeModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.net.model.IDataList;

class MsgNoticeListCallback extends ResponseCallback<BaseDataResponse<DataListModel<MsgNoticeModel>>> {
    final MsgNoticeActivity activity;

    MsgNoticeListCallback(MsgNoticeActivity msgNoticeActivity) {
        activity = msgNoticeActivity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<MsgNoticeModel>> response) {
        if (response != null) {
            Object resultMessage = response.resultMessage;
            if (resultMessage != null) {
                // The payload goes to the presenter as an IDataList. A null response or payload
                // skips both the load and the empty-view update, so the screen keeps its earlier
                // state.
                activity.presenter.onDataLoaded((IDataList) resultMessage);
                // Emptiness is read from the helper after onDataLoaded, not from this response alone.
                if (activity.presenter.isAdapterEmpty()) {
                    activity.showEmptyView(R.drawable.icon_empty_hint_notice, R.string.empty_hint_notice);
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
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<MsgNoticeModel>> baseDataResponse, @Nullable Throwable throwable) {
        return false;
    }
}
