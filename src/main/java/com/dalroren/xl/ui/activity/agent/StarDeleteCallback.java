package com.dalroren.xl.ui.activity.agent;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

/**
 * 删除艺人回调
 */
class StarDeleteCallback extends ResponseCallback<BaseResponse> {

    final StarDeleteAction parent;

    StarDeleteCallback(StarDeleteAction action) {
        this.parent = action;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A successful delete reloads the list through the presenter instead of removing the item
        // locally.
        parent.activity.presenter.loadFirstPage();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        // On failure the list stays as it was, and no reload will hide the progress.
        parent.activity.hideLoadingProgress();
        return false;
    }
}
