/*
 * Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent. Umeng's analytics
 * service cannot be had in this build: page and session events are neither recorded nor sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
