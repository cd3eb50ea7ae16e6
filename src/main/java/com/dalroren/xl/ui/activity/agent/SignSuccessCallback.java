/*
 * Reacts to the sign-up reply: on success it shows one of two dialogs, chosen by whether the
 * star's photos are complete, then reloads the sign list; on failure it only hides the loading
 * indicator.
 */
package com.dalroren.xl.ui.activity.agent;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

/**
 * 报名请求回调
 */
class SignSuccessCallback extends ResponseCallback<BaseResponse> {

    final SignSubmitAction parent;

    SignSuccessCallback(SignSubmitAction action) {
        this.parent = action;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // With photos in place the dialog merely acknowledges the sign-up; otherwise it suggests
        // adding photos and works, and EditStarDialogListener handles it.
        if (parent.userInfo.isPhotoOk()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(parent.activity);
            builder.setConfirmText("好的");
            builder.setCancelable(true);
            builder.setMessage("请随时关注报名状态，审核通过后我们会第一时间通知您");
            builder.setTitle(parent.activity.getString(R.string.title_dialog_sign_success));
            builder.setListener(new NoOpDeleteDialogListener(this));
            builder.build().show();
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(parent.activity);
            builder.setConfirmText("去完善");
            builder.setCancelable(true);
            builder.setMessage("添加照片和作品，试镜成功率会大大增加哦！");
            builder.setTitle(parent.activity.getString(R.string.title_dialog_sign_success));
            builder.setListener(new EditStarDialogListener(this));
            builder.build().show();
        }
        // The sign list is reloaded in both branches, after the dialog has been shown.
        parent.activity.loadSignList();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        // Returning false adds no failure work beyond hiding the progress.
        parent.activity.hideLoadingProgress();
        return false;
    }
}
