/*
 * Static toast helpers: each entry point turns a string or resource id into a message and hands it
 * to showToastOnMain. That method posts a ToastRunnable to the main looper, so callers on any
 * thread can use it. The runnable keeps the current toast in the shared toast field.
 */
package com.dalroren.xl.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalroren.xl.core.AppHolder;

public class ToastUtil {

    /**
     * Package-private so ToastRunnable can cancel and replace it; it is only touched on the main
     * thread.
     */
    static Toast toast;

    public static void showToast(String message) {
        showToastOnMain(AppHolder.getApp(), message, false);
    }

    public static void showToast(int resId) {
        // Ids of zero or below are ignored instead of being passed to getString.
        if (resId <= 0) return;
        Context context = AppHolder.getApp();
        showToastOnMain(context, context.getString(resId), false);
    }

    public static void showLongToast(int resId) {
        if (resId <= 0) return;
        Context context = AppHolder.getApp();
        showToastOnMain(context, context.getString(resId), true);
    }

    public static void showLongToast(String message) {
        if (message == null) return;
        showToastOnMain(AppHolder.getApp(), message, true);
    }


    /**
     * show a toast
     * 显示Toast
     */
    public static void showToastOnMain(Context context, final String message, final boolean isLong) {
        // A null context or a null or empty message shows nothing.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        ToastRunnable runnable = new ToastRunnable(isLong, context, message);
        // Posting is used even on the main thread, so the toast appears after the current
        // main-thread work finishes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
}
