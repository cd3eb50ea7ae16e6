/*
 * Shows the role tied to a message video upload. On a reply with data, the role is kept in the
 * activity's roleModel, and its header image, name and intro fill the screen. The loading
 * indicator is hidden on finish whatever the outcome.
 */
package com.dalroren.xl.ui.activity.msg;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class UploadMsgRoleCallback extends ResponseCallback<BaseDataResponse<MsgRoleModel>> {
    final UploadMsgVideoActivity activity;

    UploadMsgRoleCallback(UploadMsgVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<MsgRoleModel> response) {
        if (response != null && response.resultMessage != null) {
            // When resultMessage is null, roleModel keeps whatever value it held before.
            activity.roleModel = response.resultMessage;
            activity.mHeader.setImageUrl(response.resultMessage.header_img);
            activity.mName.setText(response.resultMessage.name);
            activity.mIntro.setText(response.resultMessage.intro);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<MsgRoleModel> response, @Nullable Throwable throwable) {
        return false;
    }
}
