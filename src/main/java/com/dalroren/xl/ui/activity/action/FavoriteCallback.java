/*
 * Calls loadDetail on ActionDetailActivity once a favorite request succeeds, rather than reading
 * the FavResultModel that came with the response. A failure returns false and changes nothing, and
 * onFinish hides the loading progress after the base onFinish runs.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.FavResultModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class FavoriteCallback extends ResponseCallback<BaseDataResponse<FavResultModel>> {

    final ActionDetailActivity activity;

    FavoriteCallback(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<FavResultModel> response) {
        activity.loadDetail();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseDataResponse<FavResultModel> response, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }
}
