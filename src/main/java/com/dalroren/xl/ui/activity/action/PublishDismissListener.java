/*
 * Finishes PublishActionActivity whenever the dialog it is registered on is dismissed, whether by
 * a button or because the dialog was cancelled.
 */
package com.dalroren.xl.ui.activity.action;

import android.content.DialogInterface;

class PublishDismissListener implements DialogInterface.OnDismissListener {

    final PublishActionActivity activity;

    PublishDismissListener(PublishActionActivity act) {
        this.activity = act;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.finish();
    }
}
