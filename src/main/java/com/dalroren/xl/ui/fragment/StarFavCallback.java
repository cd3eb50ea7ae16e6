/*
 * Handles the reply to a follow toggle for one star card. On success it updates the fav icon and
 * the card's model from the returned flag, shows a toast and posts LoginStateEvent(true). onFinish
 * hides the loading that was shown before the request.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.R;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginStateEvent;
import com.dalroren.xl.model.FavResultModel;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.toast.ToastUtil;

class StarFavCallback extends ResponseCallback<BaseDataResponse<FavResultModel>> {

    final StarFragment fragment;

    final UserInfoModel model;

    StarFavCallback(StarFragment fragment, UserInfoModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onSuccess(BaseDataResponse<FavResultModel> response) {
        // A missing body or result leaves the icon, model and toast untouched.
        if (response==null||response.resultMessage==null)return;
        if (fragment.mFav!=null)fragment.mFav.setImageResource(response.resultMessage.followed?R.drawable.icon_star_fav_h:R.drawable.icon_star_fav_nomal);
        // Writes into the model object taken from the adapter, so a later refreshFavIcon for this
        // card shows the new state.
        model.user.followed = response.resultMessage.followed;
        ToastUtil.showToast(response.resultMessage.followed?"已关注":"已取消");
        // StarFragment.favSuccess reloads only on a false event, so this post does not refetch the
        // list there.
        EventBusHelper.getInstance().post(new LoginStateEvent(true));
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<FavResultModel> response, @Nullable Throwable t) {
        return false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideLoading();
    }
}
