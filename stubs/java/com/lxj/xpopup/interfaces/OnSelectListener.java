// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnSelectListener), a library no reachable registry
// serves.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    /** The item at this position, with this text, was chosen. */
    void onSelect(int position, String text);
}
