package com.dalroren.xl.core.log;

import android.util.Log;

/**
 * The app's log output, under one tag.
 */
public class Logger {

    private static final String TAG = "xl";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
