/*
 * Handles a save request made from StarImageActivity: on success it shows a "saved" toast and
 * reloads the activity through refresh, and on finish it hides the activity's loading progress.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class StarImageSaveCallback extends ResponseCallback<BaseResponse> {

    final StarImageActivity activity;

    StarImageSaveCallback(StarImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ToastUtil.showToast("保存成功");
        activity.refresh();
    }

    @Override
    public void onFinish() {
        // Calling super first runs the base class's finishing work before the progress is hidden.
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseResponse baseResponse, @Nullable Throwable throwable) {
        return false;
    }

}
