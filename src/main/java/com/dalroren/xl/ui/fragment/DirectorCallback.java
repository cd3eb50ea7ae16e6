/*
 * Passes a loaded page of DirectorModel items to DirectorFragment's presenter. onFinish hides the
 * fragment's loading view and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.DirectorModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class DirectorCallback extends ResponseCallback<BaseDataResponse<DataListModel<DirectorModel>>> {

    final DirectorFragment fragment;

    DirectorCallback(DirectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<DirectorModel>> response) {
        // A missing response or resultMessage means no data is handed on, and only the onFinish
        // cleanup takes effect.
        if (null != response && null != response.resultMessage) {
            fragment.presenter.onDataLoaded(response.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        // Cleanup order is superclass hook, then the loading view, then the presenter's refresh
        // state.
        super.onFinish();
        fragment.hideLoading();
        fragment.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<DirectorModel>> response, @Nullable Throwable error) {
        // Returns false for every failure and leaves the fragment as it is.
        return false;
    }
}
