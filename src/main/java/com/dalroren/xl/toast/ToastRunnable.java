/*
 * Runnable posted to the main thread by ToastUtil that shows one toast and cancels any earlier
 * one, through the shared static ToastUtil.toast.
 */
package com.dalroren.xl.toast;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final boolean isLong;
    final Context context;
    final String message;

    ToastRunnable(boolean isLong, Context context, String message) {
        this.isLong = isLong;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Cancelling the old toast first means rapid calls replace each other instead of queueing
        // up one after another.
        if (ToastUtil.toast != null) {
            ToastUtil.toast.cancel();
            ToastUtil.toast = null;
        }
        ToastUtil.toast = Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

        ToastUtil.toast.show();
    }
}
