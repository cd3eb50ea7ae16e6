// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), a library no reachable registry serves.
// Only the members the app calls; the popup is built on an AlertDialog.
package com.lxj.xpopup.core;

import android.app.AlertDialog;

/** A popup ready to be shown. */
public abstract class BasePopupView {

    protected final AlertDialog dialog;

    protected BasePopupView(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }
}
