/*
 * Hands a loaded page of MsgModel items to MsgFragment's presenter. onFinish hides the fragment's
 * loading view and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class MsgListCallback extends ResponseCallback<BaseDataResponse<DataListModel<MsgModel>>> {

    final MsgFragment fragment;

    MsgListCallback(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<MsgModel>> response) {
        // When the response or its resultMessage is null, nothing reaches the presenter and only
        // the cleanup runs.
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
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<MsgModel>> response, @Nullable Throwable error) {
        // Returns false for every failure and leaves the fragment as it is.
        return false;
    }
}
