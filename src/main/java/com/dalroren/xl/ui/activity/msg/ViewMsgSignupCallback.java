/*
 * Passes a page of sign-up entries from the reply to the video screen's presenter through
 * onDataLoaded. Unlike the other callbacks here, it hides no loading indicator itself.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.SignupModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class ViewMsgSignupCallback extends ResponseCallback<BaseDataResponse<DataListModel<SignupModel>>> {
    final ViewMsgVideoActivity activity;

    ViewMsgSignupCallback(ViewMsgVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<SignupModel>> response) {
        // If the body or its resultMessage is null, onDataLoaded is not called at all.
        if (response != null && response.resultMessage != null) {
            activity.presenter.onDataLoaded(response.resultMessage);
        }
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<SignupModel>> response, @Nullable Throwable throwable) {
        return false;
    }
}
