/*
 * Loads a page of users into the sign-star screen's list presenter. When the request finishes, it
 * hides the loading indicator and ends the presenter's refresh state. Unlike the notice and record
 * callbacks, it leaves any empty-state view alone.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.net.model.IDataList;

class SignStarListCallback extends ResponseCallback<BaseDataResponse<DataListModel<BaseUser>>> {
    final SignStarActivity activity;

    SignStarListCallback(SignStarActivity signStarActivity) {
        activity = signStarActivity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<BaseUser>> response) {
        if (response != null) {
            Object resultMessage = response.resultMessage;
            if (resultMessage != null) {
                // A null response or a null payload is ignored, so the list keeps its earlier
                // contents.
                activity.presenter.onDataLoaded((IDataList) resultMessage);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
        activity.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<BaseUser>> baseDataResponse, @Nullable Throwable throwable) {
        return false;
    }
}
