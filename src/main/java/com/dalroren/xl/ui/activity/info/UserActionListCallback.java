/*
 * Handles a page of user actions for UserActionListActivity. It gives the list to the activity's
 * presenter, then shows an empty-hint view or hides it based on whether the adapter is now empty.
 * In onFinish it hides the loading progress and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class UserActionListCallback extends ResponseCallback<BaseDataResponse<DataListModel<ActionModel>>> {
    final UserActionListActivity activity;

    UserActionListCallback(UserActionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<ActionModel>> baseDataResponse) {
        // When the response or its resultMessage is null, nothing is loaded and the empty view is
        // left as it was.
        if (baseDataResponse != null && baseDataResponse.resultMessage != null) {
            activity.presenter.onDataLoaded(baseDataResponse.resultMessage);
            // Checked after onDataLoaded so the empty view reflects the newly set data.
            if (activity.presenter.isAdapterEmpty()) {
                activity.showEmptyView(R.drawable.icon_empty_hint_notice,-1);
            } else {
                activity.hideEmptyView();
            }
        }
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<ActionModel>> baseDataResponse, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
        // Runs after the progress is hidden, so the refresh indicator is closed whatever the
        // outcome of onSuccess.
        activity.presenter.finishRefresh();
    }
}
