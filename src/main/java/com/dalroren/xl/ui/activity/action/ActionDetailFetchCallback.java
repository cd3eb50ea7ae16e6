/*
 * Handles the response to an action-detail request. A non-null payload is stored on
 * ActionDetailActivity and then bound to its views, and onFinish hides the activity's loading
 * progress after the base onFinish runs.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class ActionDetailFetchCallback extends ResponseCallback<BaseDataResponse<ActionModel>> {

    final ActionDetailActivity activity;

    ActionDetailFetchCallback(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<ActionModel> model) {
        // The response and its resultMessage must both be non-null; otherwise actionModel keeps
        // its old value and bindDetail is not called.
        if(null !=model && null != model.resultMessage) {
            // This is assigned before bindDetail so that the binding code reads the new model.
            activity.actionModel = model.resultMessage;
            activity.bindDetail();
        }
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseDataResponse<ActionModel> response, @Nullable Throwable e) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }
}
