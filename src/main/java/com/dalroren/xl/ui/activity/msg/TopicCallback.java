/*
 * Fills the topic screen from the reply, putting the message list into the adapter and the topic
 * name into the title. Whether the request succeeds or fails, onFinish hides the loading indicator
 * and ends the pull-to-refresh state.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.TopicModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class TopicCallback extends ResponseCallback<BaseDataResponse<TopicModel>> {
    final TopicActivity activity;

    TopicCallback(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<TopicModel> response) {
        // A null body or null resultMessage leaves both the list and the title as they were.
        if (response != null && response.resultMessage != null) {
            activity.msgAdapter.setNewData(response.resultMessage.msgs);
            activity.mTitle.setText(response.resultMessage.name);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
        // Because this runs in onFinish, the refresh state also ends after a failed request.
        activity.mLayoutPtr.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<TopicModel> response, @Nullable Throwable throwable) {
        return false;
    }
}
