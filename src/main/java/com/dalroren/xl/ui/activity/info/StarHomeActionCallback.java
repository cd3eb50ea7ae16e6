/*
 * Fills StarHomeActivity's action list from the response. It then sets the visibility of the
 * "more" entry and of the whole action section from the server-reported count, not from the list
 * size.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class StarHomeActionCallback extends ResponseCallback<BaseDataResponse<DataListModel<ActionModel>>> {

    final StarHomeActivity activity;

    StarHomeActionCallback(StarHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<ActionModel>> response) {
        // A null response or a null resultMessage leaves the adapter and both views unchanged.
        if (response != null && response.resultMessage != null) {
            activity.actionAdapter.setNewData(response.resultMessage.list);

            // For example, a count of 5 shows both views, a count of 2 hides "more" but shows the
            // section, and a count of 0 hides both.
            activity.mMoreAction.setVisibility(response.resultMessage.count > 3 ? View.VISIBLE : View.GONE);
            activity.mActionLay.setVisibility(response.resultMessage.count == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<ActionModel>> data, @Nullable Throwable error) {
        return false;
    }
}
