/*
 * Handles the reply to a favorite-group list request for FavGroupListActivity. A non-null result
 * goes to the activity's presenter, and the empty-hint view is then shown or hidden depending on
 * whether the adapter holds any items. onFinish clears the loading indicator and ends the
 * presenter's refresh state.
 */
package com.dalroren.xl.ui.activity.group;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class FavGroupListCallback extends ResponseCallback<BaseDataResponse<DataListModel<GroupModel>>> {

    final FavGroupListActivity activity;

    FavGroupListCallback(FavGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<GroupModel>> response) {
        // A null response or a null resultMessage skips both the presenter update and the
        // empty-view toggle, so the previous list and hint stay on screen.
        if (response != null && response.resultMessage != null) {
            activity.presenter.onDataLoaded(response.resultMessage);
            // The check runs after onDataLoaded, so it reflects the list just received.
            if (activity.presenter.isAdapterEmpty()) {
                activity.showEmptyView(R.drawable.icon_empty_hint_notice, R.string.empty_hint_fav_record);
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
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<GroupModel>> response, @Nullable Throwable e) {
        // No failure-specific action is taken here; false is handed back to ResponseCallback.
        return false;
    }

}
