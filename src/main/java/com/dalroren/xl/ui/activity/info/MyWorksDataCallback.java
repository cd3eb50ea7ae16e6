/*
 * Receives the star info requested by MyWorksActivity.loadWorks and replaces the works list with
 * the works in the response's user info. onFinish hides the progress indicator that loadWorks
 * showed.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;

class MyWorksDataCallback extends ResponseCallback<BaseDataResponse<BaseUser>> {
    final MyWorksActivity activity;

    MyWorksDataCallback(MyWorksActivity myWorksActivity) {
        activity = myWorksActivity;
    }

    @Override
    public void onSuccess(BaseDataResponse<BaseUser> response) {
        // A null response or a null resultMessage leaves the current list unchanged.
        if (null != response && null != response.resultMessage) {
            activity.worksAdapter.setNewData(response.resultMessage.info.works);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Hiding happens here rather than in onSuccess, so failed requests also end the progress
        // shown by loadWorks.
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<BaseUser> response, @Nullable Throwable e) {
        return false;
    }
}
