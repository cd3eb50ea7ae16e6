/*
 * Handles the reply to a follow toggle on StarHomeActivity: onFinish hides the loading progress,
 * and onSuccess updates the follow button and reloads the star feed.
 */
package com.dalroren.xl.ui.activity.info;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginStateEvent;
import com.dalroren.xl.model.FavResultModel;
import com.dalroren.xl.net.model.BaseDataResponse;

class StarFavCallback extends ResponseCallback<BaseDataResponse<FavResultModel>> {
    final StarHomeActivity activity;

    StarFavCallback(StarHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public void onSuccess(BaseDataResponse<FavResultModel> result) {
        // A null result or payload leaves the screen unchanged.
        if (result != null && result.resultMessage != null) {
            FavResultModel favResult = result.resultMessage;
            // When followed is true the button shows the unfollow label, otherwise the follow
            // label.
            activity.mFavTxt.setText(favResult.followed ? "取消关注" : "关注艺人");
            // Posts LoginStateEvent(false) to event bus subscribers before the feed reload.
            EventBusHelper.getInstance().post(new LoginStateEvent(false));
            activity.loadStarFeed();
        }
    }

    @Override
    public boolean onFail(int httpCode, @Nullable BaseDataResponse<FavResultModel> result, @Nullable Throwable t) {
        return false;
    }
}
