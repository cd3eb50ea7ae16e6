/*
 * Handles a request whose response body is never read. On success it makes ActionFragment's
 * presenter load the first page again, and onFinish hides the loading view.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class ActionRefreshCallback extends ResponseCallback<BaseResponse> {

    final ActionFragment fragment;

    ActionRefreshCallback(ActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The response itself is ignored, and success alone triggers the reload from the first
        // page.
        fragment.presenter.loadFirstPage();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideLoading();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable error) {
        return false;
    }
}
