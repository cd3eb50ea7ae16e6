/*
 * Closes StarAuthActivityNew3 once its success dialog is dismissed, using finishAffinity so the
 * activities below it in its task that share its affinity close too.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.DialogInterface;

class AuthSuccessDismissListener implements DialogInterface.OnDismissListener {
    final StarAuthNew3ResultCallback callback;

    AuthSuccessDismissListener(StarAuthNew3ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        callback.activity.finishAffinity();
    }
}
