/*
 * Passes a loaded director to DirectorDetailActivity.showDirector when the response carries one,
 * and hides the activity's loading indicator when the request finishes.
 */
package com.dalroren.xl.ui.activity.director;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.DirectorModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class DirectorDetailCallback extends ResponseCallback<BaseDataResponse<DirectorModel>> {

    final DirectorDetailActivity activity;

    DirectorDetailCallback(DirectorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DirectorModel> response) {
        // The wrapper and its resultMessage are both checked, so an empty response leaves the
        // screen as it was.
        if (response != null && response.resultMessage != null) {
            activity.showDirector(response.resultMessage);
        }
    }

    @Override
    public boolean onFail(int resultState, @Nullable BaseDataResponse<DirectorModel> response, @Nullable Throwable error) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }
}
