// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnConfirmListener), a library no reachable registry
// serves.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    /** The confirm button was pressed. */
    void onConfirm();
}
