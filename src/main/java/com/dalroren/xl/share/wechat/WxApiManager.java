/*
 * Lazily creates the process-wide WeChat IWXAPI, registers the app with it, and turns a WeChat
 * auth response into a server login. getApi works without a prior register call by falling back to
 * the application context. loginWithCode sends the auth code to AuthApi asynchronously, and
 * WxLoginCallback reports the outcome as a LoginEvent.
 */
package com.dalroren.xl.share.wechat;

import android.content.Context;

import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.toast.ContextUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiManager {
    private static WxApiManager instance;
    private IWXAPI api;

    private WxApiManager() {

    }

    public static WxApiManager getInstance() {
        if (instance == null) {
            synchronized (WxApiManager.class) {
                if (instance == null) {
                    instance = new WxApiManager();
                }
            }
        }
        return instance;
    }

    public void register(Context context) {
        // Creation and registration happen once; later calls keep the API built from the first
        // context.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    public IWXAPI getApi() {
        if (api == null) {
            register(ContextUtil.getAppContext());
        }
        return api;
    }

    public void loginWithCode(SendAuth.Resp resp) {
        String code = resp.code;
        ServiceFactory.getInstance().create(AuthApi.class)
                .loginWithWechat(code)
                .enqueue(new WxLoginCallback(this));
    }

}
