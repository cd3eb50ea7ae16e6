/*
 * Sends share and authorize requests to WeChat actions, chosen by platform code. For sharing,
 * codes 1 and 2 both use WxShareAction and differ only in the boolean flag passed. Authorization
 * handles only code 1, and any other code does nothing.
 */
package com.dalroren.xl.share;

import android.app.Activity;

import com.dalroren.xl.share.wechat.action.WxAuthAction;
import com.dalroren.xl.thirdparty.share.ShareModel;
import com.dalroren.xl.thirdparty.share.wechat.WxShareAction;
import com.dalroren.xl.ui.activity.BaseActivity;

import java.lang.ref.WeakReference;

public class ShareLauncher {

    public static void shareTo(WeakReference<BaseActivity> ref, int plat, ShareModel model) {
        switch (plat) {
            case 1:
                new WxShareAction(ref, true).share(model);
                break;

            case 2:
                new WxShareAction(ref, false).share(model);
                break;

        }
    }

    public static void authorize(WeakReference<Activity> ref, int plat) {
        switch (plat) {

            case 1:
                new WxAuthAction(ref).sendAuthRequest();
                break;
        }
    }

}
