/*
 * Handles the response of a save from EditStarInfoActivity: a success shows a saved toast and asks
 * the activity to reload its data, and finishing hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class EditStarInfoSaveCallback extends ResponseCallback<BaseResponse> {
    final EditStarInfoActivity activity;

    EditStarInfoSaveCallback(EditStarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        ToastUtil.showToast("保存成功");
        // Runs only from onSuccess, so a failed save does not trigger refreshData.
        activity.refreshData();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse result, @Nullable Throwable throwable) {
        return false;
    }
}
