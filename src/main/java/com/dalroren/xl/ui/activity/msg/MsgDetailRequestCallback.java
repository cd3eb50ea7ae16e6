/*
 * Handles the message detail request. On success it stores the returned MsgModel on the activity
 * and calls bindData to fill the screen. When the call finishes it hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class MsgDetailRequestCallback extends ResponseCallback<BaseDataResponse<MsgModel>> {
    final MsgDetailActivity activity;

    MsgDetailRequestCallback(MsgDetailActivity msgDetailActivity) {
        activity = msgDetailActivity;
    }

    @Override
    public void onSuccess(BaseDataResponse<MsgModel> response) {
        // A null response or a null payload leaves the activity's current message and views as
        // they are.
        if (response != null) {
            Object resultMessage = response.resultMessage;
            if (resultMessage != null) {
                activity.msg = (MsgModel) resultMessage;
                activity.bindData();
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<MsgModel> baseDataResponse, @Nullable Throwable throwable) {
        return false;
    }
}
