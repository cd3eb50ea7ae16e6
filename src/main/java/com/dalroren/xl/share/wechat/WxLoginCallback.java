/*
 * Passes the server's WeChat login result to EventBus subscribers as a LoginEvent.
 */
package com.dalroren.xl.share.wechat;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginEvent;
import com.dalroren.xl.net.response.LoginResult;

class WxLoginCallback extends ResponseCallback<LoginResult> {
    final WxApiManager manager;

    WxLoginCallback(WxApiManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(LoginResult response) {
        EventBusHelper.getInstance().post(new LoginEvent(response));
    }

    @Override
    public boolean onFail(int stateCode, @Nullable LoginResult response, @Nullable Throwable throwable) {
        // A null LoginEvent is the failure signal, the same one WxAuthAction posts when the
        // request cannot be sent.
        EventBusHelper.getInstance().post(new LoginEvent(null));
        return false;
    }
}
