/*
 * Fills GroupSignActivity's header from a group-detail reply. It stores the GroupModel in the
 * activity's group field and shows the group's logo, name and tag in the bound views. onFinish
 * hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.group;

import androidx.annotation.Nullable;

import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;

class GroupSignInfoCallback extends ResponseCallback<BaseDataResponse<GroupModel>> {

    final GroupSignActivity activity;

    GroupSignInfoCallback(GroupSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<GroupModel> response) {
        // A null response or null resultMessage leaves group as it was (null on the first load)
        // and the header views unchanged.
        if (response != null && response.resultMessage != null) {
            activity.group = response.resultMessage;
            activity.mHeader.setImageUrl(response.resultMessage.getPhoto_logo());
            activity.mName.setText(response.resultMessage.name);
            activity.mIntro.setText(response.resultMessage.tag);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<GroupModel> response, @Nullable Throwable e) {
        return false;
    }

}
