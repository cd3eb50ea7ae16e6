/*
 * Handles the reply to a role sign-up submitted by MsgRoleSignListener and reaches the activity
 * through that listener. On success it shows one of two confirmation dialogs and reloads the
 * activity's data. On failure it hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

class SignSubmitCallback extends ResponseCallback<BaseResponse> {
    final MsgRoleSignListener parent;

    SignSubmitCallback(MsgRoleSignListener msgRoleSignListener) {
        parent = msgRoleSignListener;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // When hasStageOrLive is true the user gets a plain acknowledgement dialog. Otherwise the
        // dialog's confirm button opens the star info editor.
        if (UserSession.getInstance().hasStageOrLive()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(parent.activity);
            builder.setConfirmText("好的");
            builder.setCancelable(true);
            builder.setMessage("请随时关注报名状态，审核通过后我们会第一时间通知您");
            builder.setTitle(parent.activity.getString(R.string.title_dialog_sign_success));
            builder.setListener(new SignSuccessDialogCancelListener(this));
            builder.build().show();
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(parent.activity);
            builder.setConfirmText("去完善");
            builder.setCancelable(true);
            builder.setMessage("添加照片和作品，试镜成功率会大大增加哦！");
            builder.setTitle(parent.activity.getString(R.string.title_dialog_sign_success));
            builder.setListener(new SignSuccessEditInfoListener(this));
            builder.build().show();
        }
        // The reload runs right after the dialog is shown, not from its buttons, so the screen
        // refreshes whichever dialog appears.
        parent.activity.loadData();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse baseResponse, @Nullable Throwable throwable) {
        parent.activity.hideLoadingProgress();
        return false;
    }
}
