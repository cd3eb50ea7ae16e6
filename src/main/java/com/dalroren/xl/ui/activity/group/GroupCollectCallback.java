/*
 * Completes a collect request for GroupDetailActivity. On success it shows a confirmation toast
 * and calls loadGroup to fetch the detail again, so the screen shows the new state. onFinish hides
 * the loading indicator.
 */
package com.dalroren.xl.ui.activity.group;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class GroupCollectCallback extends ResponseCallback<BaseResponse> {

    final GroupDetailActivity activity;

    GroupCollectCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtil.showToast("收藏成功");
        activity.loadGroup();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable e) {
        return false;
    }

}
