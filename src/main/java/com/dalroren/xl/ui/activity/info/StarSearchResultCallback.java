/*
 * Handles the search result for StarSearchActivity, giving the returned list model to the
 * activity's presenter, then on finish hiding the loading indicator and ending the presenter's
 * refresh.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class StarSearchResultCallback extends ResponseCallback<BaseDataResponse<DataListModel<BaseUser>>> {
    final StarSearchActivity activity;

    StarSearchResultCallback(StarSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<BaseUser>> result) {
        // A null response or null resultMessage is skipped, so onDataLoaded never gets null.
        if (result != null && result.resultMessage != null) {
            activity.presenter.onDataLoaded(result.resultMessage);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
        // Called from onFinish rather than onSuccess, so ending the refresh does not depend on the
        // response carrying data.
        activity.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<BaseUser>> result, @Nullable Throwable throwable) {
        // Returns false for every failure without reading code, result or throwable.
        return false;
    }
}
