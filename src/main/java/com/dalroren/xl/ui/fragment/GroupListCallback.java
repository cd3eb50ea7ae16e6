/*
 * Passes a loaded page of GroupModel items to GroupFragment's presenter. onFinish hides the
 * loading view and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class GroupListCallback extends ResponseCallback<BaseDataResponse<DataListModel<GroupModel>>> {

    final GroupFragment fragment;

    GroupListCallback(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<GroupModel>> response) {
        // A null response or resultMessage is skipped, so only the onFinish cleanup runs.
        if (null != response && null != response.resultMessage) {
            fragment.presenter.onDataLoaded(response.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideLoading();
        fragment.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<GroupModel>> response, @Nullable Throwable error) {
        // Returns false for every failure and leaves the fragment unchanged.
        return false;
    }
}
