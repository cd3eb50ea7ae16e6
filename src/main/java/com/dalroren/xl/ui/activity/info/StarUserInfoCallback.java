/*
 * Delivers a fetched BaseUser to StarImageActivity.showUserInfo and hides the loading indicator in
 * onFinish.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;

class StarUserInfoCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {

    final StarImageActivity activity;

    StarUserInfoCallback(StarImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<BaseUser> resp) {
        // A null response or null resultMessage is ignored, so showUserInfo never receives null
        // from here.
        if (resp != null && resp.resultMessage != null) {
            activity.showUserInfo(resp.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<BaseUser> resp, @Nullable Throwable e) {
        // Failures get no handling of their own here.
        return false;
    }
}
