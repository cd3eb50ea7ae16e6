// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnCancelListener), a library no reachable registry
// serves.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    /** The cancel button was pressed. */
    void onCancel();
}
