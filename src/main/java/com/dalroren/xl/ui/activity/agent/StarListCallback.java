/*
 * Fills the star manager's adapter from a star-list reply and toggles the empty view; onFinish
 * then hides loading and ends the presenter's refresh.
 */
package com.dalroren.xl.ui.activity.agent;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

import java.util.ArrayList;

/**
 * 获取艺人列表回调
 */
class StarListCallback extends ResponseCallback<BaseDataResponse<DataListModel<UserInfoModel>>> {

    final StarManagerActivity activity;

    StarListCallback(StarManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<UserInfoModel>> response) {
        // A null reply or null payload replaces the list with an empty one but leaves the
        // empty-view state as it was.
        if (response != null && response.resultMessage != null) {
            activity.adapter.setNewData(response.resultMessage.list);
            // A null or zero-size list shows the star empty hint; one or more entries hide it.
            if (response.resultMessage.list == null || response.resultMessage.list.size() == 0)
                activity.showEmptyView(R.drawable.icon_empty_hint_star, R.string.empty_hint_star);
            else
                activity.hideEmptyView();
        } else
            activity.adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
        // Placed in onFinish rather than onSuccess, so neither step depends on a successful reply.
        activity.presenter.finishRefresh();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<UserInfoModel>> response, @Nullable Throwable throwable) {
        return false;
    }
}
