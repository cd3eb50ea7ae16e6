/*
 * Handles the reply to a close request from UserActionListActivity. On success the presenter
 * reloads the first page so the list matches the server, and onFinish hides the loading progress.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class UserActionListCloseCallback extends ResponseCallback<BaseResponse> {
    final UserActionListActivity activity;

    UserActionListCloseCallback(UserActionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Reloads from the first page rather than removing one item locally.
        activity.presenter.loadFirstPage();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse baseResponse, @Nullable Throwable throwable) {
        // Does nothing itself and returns false; what false means is up to ResponseCallback.
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }
}
