/*
 * Completes a sign-up made by GroupSignActivity.signUp. On success it shows a confirmation toast
 * and calls loadSignUsers, so the tapped row's signed state is refreshed from the server. onFinish
 * hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.group;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class GroupSignCallback extends ResponseCallback<BaseResponse> {

    final GroupSignActivity activity;

    GroupSignCallback(GroupSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtil.showToast("报名成功");
        activity.loadSignUsers();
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
