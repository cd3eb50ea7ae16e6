/*
 * Hands a loaded page of DirectorChildModel items to DirectorWork2Fragment's presenter. onFinish
 * hides the loading view and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class DirectorWork2Callback extends ResponseCallback<BaseDataResponse<DataListModel<DirectorChildModel>>> {

    final DirectorWork2Fragment fragment;

    DirectorWork2Callback(DirectorWork2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<DirectorChildModel>> response) {
        // The response and its resultMessage are both null-checked. When either is missing,
        // nothing reaches the presenter.
        if (null != response && null != response.resultMessage) {
            fragment.presenter.onDataLoaded(response.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        // The superclass hook runs first, then the fragment's loading view is hidden and the
        // presenter's refresh is finished.
        super.onFinish();
        fragment.hideLoading();
        fragment.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<DirectorChildModel>> response, @Nullable Throwable error) {
        // Returns false for every failure and makes no change to the fragment.
        return false;
    }
}
