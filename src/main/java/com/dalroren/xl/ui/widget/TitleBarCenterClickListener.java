/*
 * Click listener that forwards a tap on the title bar's centre area to the bar's
 * centerClickListener, passing the TitleBar itself as the view; while that field is null, the tap
 * does nothing.
 */
package com.dalroren.xl.ui.widget;

import android.view.View;

class TitleBarCenterClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarCenterClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.centerClickListener != null)
            titleBar.centerClickListener.onClick(titleBar);
    }
}
