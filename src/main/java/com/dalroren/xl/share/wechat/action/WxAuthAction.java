/*
 * Starts WeChat login by sending a SendAuth request for user info through the shared IWXAPI. When
 * WeChat is not installed or the request is rejected, it posts a null LoginEvent so listeners
 * receive a failure result.
 */
package com.dalroren.xl.share.wechat.action;

import android.app.Activity;

import com.dalroren.xl.R;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginEvent;
import com.dalroren.xl.share.wechat.WxApiManager;
import com.dalroren.xl.toast.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;

public class WxAuthAction extends ActivityAction {

    public WxAuthAction(WeakReference<Activity> activityRef) {
        super(activityRef);
    }

    public void sendAuthRequest() {
        //构造请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; //SCOPE获取个人信息

        //获取api，发送请求
        IWXAPI api = WxApiManager.getInstance().getApi();

        // The missing-app case also shows a toast; both failure paths end with the same null
        // event.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.install_wechat_tip);
            EventBusHelper.getInstance().post(new LoginEvent(null));
            return;
        }

        // A successful send posts nothing here.
        if (!api.sendReq(req)) {
            EventBusHelper.getInstance().post(new LoginEvent(null));
        }
    }
}
