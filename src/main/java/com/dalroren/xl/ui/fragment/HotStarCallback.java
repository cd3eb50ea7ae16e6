/*
 * Handles the reply to a hot-star list request for a StarFragment. On success it fills the
 * fragment's card adapter, title and intro text, and refreshes its favourite icon; when the
 * request finishes it hides the fragment's loading view.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.response.HotStarListModel;
import com.dalroren.xl.network.callback.ResponseCallback;

import java.util.Collections;

class HotStarCallback extends ResponseCallback<BaseDataResponse<HotStarListModel<UserInfoModel>>> {

    final StarFragment fragment;

    HotStarCallback(StarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFail(
            int code, @Nullable BaseDataResponse<HotStarListModel<UserInfoModel>> response,
            @Nullable Throwable e) {
        return false;
    }

    @Override
    public void onSuccess(BaseDataResponse<HotStarListModel<UserInfoModel>> response) {
        if (response != null && response.resultMessage != null) {
            // Reverses the list in place, so the adapter receives the same list object in the
            // opposite order to the response; a list of A, B, C is shown as C, B, A.
            Collections.reverse(response.resultMessage.getList());
            fragment.cardAdapter.setNewData(response.resultMessage.getList());

            fragment.mTitle.setText(response.resultMessage.title);
            fragment.mIntro.setText(response.resultMessage.desc);
            fragment.refreshFavIcon();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideLoading();
    }
}
