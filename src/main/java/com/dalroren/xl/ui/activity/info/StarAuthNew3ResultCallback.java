/*
 * Handles the response of the StarAuthActivityNew3 submission: a success shows an
 * AuthSuccessDialog whose dismissal closes the activity and its task, and finishing hides the
 * loading indicator.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class StarAuthNew3ResultCallback extends ResponseCallback<BaseResponse> {
    final StarAuthActivityNew3 activity;

    StarAuthNew3ResultCallback(StarAuthActivityNew3 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // Each success builds a new dialog into successDialog, and the dismiss listener is set
        // before show() so closing the dialog finishes the activity.
        activity.successDialog = new AuthSuccessDialog(activity);
        activity.successDialog.setOnDismissListener(new AuthSuccessDismissListener(this));
        activity.successDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse result, @Nullable Throwable throwable) {
        // Returns false for every failure without reading code, result or throwable.
        return false;
    }
}
