/*
 * Opens the private "user_config" preferences file on the first init call and ignores every later
 * call.
 */
package com.dalroren.xl.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储用户的一些设置信息
 */
public class UserConfigPrefs {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        }
    }

}
