/*
 * Routes the result of an action-list request back into ActionFragment. A usable payload goes to
 * the fragment's presenter, and onFinish hides the loading view and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class ActionListCallback extends ResponseCallback<BaseDataResponse<DataListModel<ActionModel>>> {

    final ActionFragment fragment;

    ActionListCallback(ActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<ActionModel>> response) {
        // A null response or a null resultMessage is skipped, so the presenter only receives a
        // real page and only the onFinish cleanup runs.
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
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<ActionModel>> response, @Nullable Throwable error) {
        // Returns false for every failure and leaves the fragment untouched.
        return false;
    }
}
