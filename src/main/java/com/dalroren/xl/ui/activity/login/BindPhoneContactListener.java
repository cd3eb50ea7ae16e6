/*
 * Dismisses the dialog it is attached to, then starts AddWxActivity from the activity carried by
 * the given BindPhoneLoginCallback.
 */
package com.dalroren.xl.ui.activity.login;

import android.content.DialogInterface;

import com.dalroren.xl.ui.activity.AddWxActivity;

/**
 * "联系客服" on the phone-already-bound sheet opens the customer-service WeChat page.
 */
class BindPhoneContactListener implements DialogInterface.OnClickListener {

    /**
     * Read only when the button is clicked, so its activity is taken at that moment.
     */
    final BindPhoneLoginCallback callback;

    BindPhoneContactListener(BindPhoneLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AddWxActivity.intentTo(callback.activity);
    }
}
