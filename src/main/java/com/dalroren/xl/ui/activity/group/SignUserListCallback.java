/*
 * Delivers the signed-star list to GroupSignActivity. A successful reply replaces the adapter's
 * data with the returned list, and onFinish hides the loading indicator.
 */
package com.dalroren.xl.ui.activity.group;

import androidx.annotation.Nullable;

import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class SignUserListCallback extends ResponseCallback<BaseDataResponse<DataListModel<UserInfoModel>>> {

    final GroupSignActivity activity;

    SignUserListCallback(GroupSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<UserInfoModel>> response) {
        if (response != null && response.resultMessage != null) {
            // setNewData replaces the data rather than appending, so each reload after onResume or
            // a sign-up shows only the latest server list.
            activity.adapter.setNewData(response.resultMessage.list);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<UserInfoModel>> response,
            @Nullable Throwable e) {
        return false;
    }

}
