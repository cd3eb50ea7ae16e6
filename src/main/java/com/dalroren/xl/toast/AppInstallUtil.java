/*
 * Checks whether a package is installed and, for one hard-coded package, either launches it or
 * shows a toast asking the user to install it.
 */
package com.dalroren.xl.toast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalroren.xl.core.AppHolder;

public class AppInstallUtil {

    /**
     * An installed package makes getPackageInfo return normally; a missing one throws
     * NameNotFoundException, which maps to false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Uses the application context from AppHolder, both for the install check and to start the
     * launch intent.
     */
    public static void openWeChat() {
        boolean hasInstalledWeChatClient = isAppInstalled(AppHolder.getApp(), "com.tencent.mm");
        if (hasInstalledWeChatClient) {
            Intent intent = AppHolder.getApp().getPackageManager().
                    getLaunchIntentForPackage("com.tencent.mm");
            AppHolder.getApp().startActivity(intent);
        } else
            ToastUtil.showToast("请先安装微信客户端");
    }
}
