/*
 * Gives static access to the application context and converts dp to pixels.
 */
package com.dalroren.xl.toast;

import android.content.Context;

import com.dalroren.xl.core.AppHolder;

public class ContextUtil {

    public static Context getAppContext() {
        return AppHolder.getApp();
    }

    public static int dp2px(float dp) {
        final float scale = AppHolder.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dp * scale + 0.5f);
    }
}
