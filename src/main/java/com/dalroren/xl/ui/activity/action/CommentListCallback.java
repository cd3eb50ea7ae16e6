/*
 * Fills ActionDetailActivity's comment adapter from a comment-list response and updates the
 * comment-count label. A failure returns false and changes neither of them.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.CommendModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;

class CommentListCallback extends ResponseCallback<BaseDataResponse<DataListModel<CommendModel>>> {

    final ActionDetailActivity activity;

    CommentListCallback(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<CommendModel>> response) {
        // A null response or resultMessage leaves both the adapter data and the count label as
        // they were.
        if(null != response && null != response.resultMessage){
            // The adapter receives the list exactly as the response holds it, including a null or
            // empty list.
            activity.commendAdapter.setNewData(response.resultMessage.list);
            // The label is the count followed by a fixed suffix, so a count of 12 shows as
            // "12条评论".
            activity.mCommentNum.setText(response.resultMessage.count + "条评论");
        }
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseDataResponse<DataListModel<CommendModel>> response, @Nullable Throwable throwable) {
        return false;
    }
}
