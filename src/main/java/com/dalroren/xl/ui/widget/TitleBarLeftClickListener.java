/*
 * Click listener that forwards a tap to the title bar's leftClickListener, passing the bar's
 * leftView; while that listener is null, the tap is ignored.
 */
package com.dalroren.xl.ui.widget;

import android.view.View;

class TitleBarLeftClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarLeftClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.leftClickListener != null)
            titleBar.leftClickListener.onClick(titleBar.leftView);
    }
}
