package com.dalroren.xl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginEvent;
import com.dalroren.xl.share.wechat.WxApiManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls back here after an authorization or a share. An authorization code goes on to
 * WxApiManager.loginWithCode; a refused or cancelled authorization posts a null LoginEvent, so the
 * login screen is not left waiting.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that did not come from WeChat reaches neither callback.
        if (!WxApiManager.getInstance().getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WxApiManager.getInstance().loginWithCode((SendAuth.Resp) resp);
            } else {
                EventBusHelper.getInstance().post(new LoginEvent(null));
            }
        }
        finish();
    }
}
