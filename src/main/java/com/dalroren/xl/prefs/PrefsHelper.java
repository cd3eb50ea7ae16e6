/*
 * Wraps one static SharedPreferences file that init opens and that must exist before any getter or
 * setter runs. Each accessor catches every exception, including the NullPointerException thrown
 * when init was never called. It then prints the exception and returns a fallback instead of
 * throwing.
 */
package com.dalroren.xl.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private static SharedPreferences prefs;

    /**
     * Only the first call opens a file; later calls with a different prefsName keep the file
     * already opened.
     */
    public static void init(Context context, String prefsName) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }

    public static boolean putBoolean(String key, boolean value) {
        try {
            // apply() writes to disk asynchronously, so true means the edit was queued, not that
            // it was persisted.
            prefs.edit().putBoolean(key, value).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs.getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns false even when defValue is true.
            return false;
        }
    }

    public static boolean putString(String key, String value) {
        try {
            prefs.edit().putString(key, value).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getString(String key) {
        String result = "";
        try {
            result = prefs.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, and yields "" rather than defaultValue.
        return "";
    }

}
