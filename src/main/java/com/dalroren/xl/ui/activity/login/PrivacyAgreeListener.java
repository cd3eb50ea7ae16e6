/*
 * Runs when the user agrees in the privacy dialog. It stores false under the show_private
 * preference, then initializes Umeng analytics and JPush, and finally sets up the launch screen's
 * accessibility delegate.
 */
package com.dalroren.xl.ui.activity.login;

import cn.jpush.android.api.JPushInterface;

import com.dalroren.xl.prefs.PrefsHelper;
import com.dalroren.xl.ui.widget.PrivateDialog;
import com.umeng.commonsdk.UMConfigure;

class PrivacyAgreeListener implements PrivateDialog.PrivacyListener {
    final LaunchActivity activity;

    PrivacyAgreeListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // The agreement is saved before any SDK setup runs.
        PrefsHelper.putBoolean("show_private", false);
        UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Debug mode is switched off before init, so JPush starts with it already disabled.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(activity.getApplication());
        JPushInterface.setThirdPushEnable(activity.getApplicationContext(), true);
        // Runs last, after both SDKs have been initialized.
        activity.setupAccessibilityDelegate();
    }
}
