/*
 * Converts dp to pixels, reads the screen width, and returns device identity strings.
 */
package com.dalroren.xl.core.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.dalroren.xl.core.AppHolder;

/**
 * describe: 尺寸换算、屏幕宽度与设备标识
 */
public class DensityUtils2 {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel for positive values:
        // 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, so the result is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    /**
     * Converts with the system's density, for callers without a Context.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The device's ANDROID_ID, or "" before the application exists.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // This depends on AppHolder.onCreate having stored the application.
        Application app = AppHolder.getApp();
        if (app == null) {
            return "";
        }
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings may return null, and this maps it to "", so callers always get a non-null
        // string.
        return id == null ? "" : id;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
