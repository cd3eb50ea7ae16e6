/*
 * Click listener for the title bar's right area that picks one of two listeners on the bar.
 */
package com.dalroren.xl.ui.widget;

import android.view.View;

class TitleBarRightClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarRightClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        // secondRightClickListener runs only when rightClickListener is null. Both receive
        // rightView, and with neither set the tap is ignored.
        if (titleBar.rightClickListener != null)
            titleBar.rightClickListener.onClick(titleBar.rightView);
        else if (titleBar.secondRightClickListener != null)
            titleBar.secondRightClickListener.onClick(titleBar.rightView);
    }
}
