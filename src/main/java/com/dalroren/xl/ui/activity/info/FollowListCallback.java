/*
 * Handles the follow-list response for FollowListActivity. On success it hands the page to the
 * activity's presenter and then shows or hides the empty view. On finish it clears the loading
 * indicator and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.net.model.IDataList;

class FollowListCallback extends ResponseCallback<BaseDataResponse<DataListModel<BaseUser>>> {

    final FollowListActivity activity;

    FollowListCallback(FollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<BaseUser>> response) {
        // A null response or a null resultMessage leaves both the list and the empty view as they
        // were.
        if (response != null && response.resultMessage != null) {
            activity.presenter.onDataLoaded((IDataList) response.resultMessage);

            // This check runs after onDataLoaded, so the empty view reflects the adapter once it
            // holds the new data.
            if (activity.presenter.isAdapterEmpty()) {
                activity.showEmptyView(R.drawable.icon_empty_hint_notice, -1);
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
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<BaseUser>> data, @Nullable Throwable error) {
        return false;
    }
}
