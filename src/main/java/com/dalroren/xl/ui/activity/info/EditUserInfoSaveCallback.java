/*
 * Handles the server reply to a user-info save for EditUserInfoActivity. On success it shows a
 * toast saying the save worked and has UserSession reload the user, with the activity receiving
 * the result as an ApiCallback. In onFinish the activity's loading progress is hidden.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.toast.ToastUtil;

class EditUserInfoSaveCallback extends ResponseCallback<BaseResponse> {
    final EditUserInfoActivity activity;

    EditUserInfoSaveCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity must implement ApiCallback, or this cast throws ClassCastException; the
     * session user is reloaded after every successful save.
     */
    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ToastUtil.showToast("保存成功");
        UserSession.getInstance().refreshUser((ApiCallback) activity);
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse baseResponse, @Nullable Throwable throwable) {
        // Does nothing itself and returns false; what false means is up to ResponseCallback.
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after the base onFinish, so the activity's own cleanup comes last.
        activity.hideLoadingProgress();
    }
}
