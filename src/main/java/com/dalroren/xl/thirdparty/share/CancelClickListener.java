/*
 * Click handler that cancels the share dialog it was built with; it serves as the dialog's cancel
 * button.
 */
package com.dalroren.xl.thirdparty.share;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final ShareDialog dialog;

    CancelClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
