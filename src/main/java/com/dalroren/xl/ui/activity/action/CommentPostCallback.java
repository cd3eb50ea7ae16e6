/*
 * After a comment is posted, clears the input box, puts back its default hint, drops the reply
 * target and reloads the comment list. onFinish hides the loading progress after the base onFinish
 * runs.
 */
package com.dalroren.xl.ui.activity.action;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class CommentPostCallback extends ResponseCallback<BaseResponse> {

    final ActionDetailActivity activity;

    CommentPostCallback(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.mEditText.setText("");
        activity.mEditText.setHint("我来说几句");
        // Reset here so the next post starts with no reply target.
        activity.replyTarget = null;

        // Runs after the reset, so the reload happens with the input already cleared.
        activity.loadComments();
    }

    @Override
    public boolean onFail(int errorCode, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }
}
