/*
 * Hands a loaded page of director news to DirectorNewsActivity's presenter. When the request
 * finishes, it hides the loading indicator and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.activity.director;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class DirectorNewsCallback extends ResponseCallback<BaseDataResponse<DataListModel<DirectorChildModel>>> {

    final DirectorNewsActivity activity;

    DirectorNewsCallback(DirectorNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<DirectorChildModel>> model) {
        if (model != null && model.resultMessage != null) {
            // A null body or a null resultMessage sends nothing to the presenter.
            activity.presenter.onDataLoaded(model.resultMessage);
        }
    }

    @Override
    public boolean onFail(int resultState, @Nullable BaseDataResponse<DataListModel<DirectorChildModel>> model, @Nullable Throwable error) {
        return false;
    }

    @Override
    public void onFinish() {
        // The cleanup sits here rather than in onSuccess, so it does not depend on onSuccess
        // having received data.
        super.onFinish();
        activity.hideLoadingProgress();
        activity.presenter.finishRefresh();
    }
}
