/*
 * Receives a group detail for GroupDetailActivity and passes the returned GroupModel to bindGroup.
 * onFinish hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.group;

import androidx.annotation.Nullable;

import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;

class GroupDetailCallback extends ResponseCallback<BaseDataResponse<GroupModel>> {

    final GroupDetailActivity activity;

    GroupDetailCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<GroupModel> response) {
        // When the response or its resultMessage is null, bindGroup is not called and the screen
        // keeps whatever it showed before.
        if (response != null && response.resultMessage != null) {
            activity.bindGroup(response.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<GroupModel> response, @Nullable Throwable e) {
        return false;
    }

}
