/*
 * Delivers a loaded HomeListModel to HomeFragment's presenter. onFinish hides the loading view and
 * ends the presenter's refresh.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.home.HomeListModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class HomeListCallback extends ResponseCallback<BaseDataResponse<HomeListModel>> {

    final HomeFragment fragment;

    HomeListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<HomeListModel> response) {
        // The presenter is only called when both the response and its resultMessage are non-null.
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
    public boolean onFail(int code, @Nullable BaseDataResponse<HomeListModel> response, @Nullable Throwable error) {
        // Returns false for every failure without touching the fragment.
        return false;
    }
}
